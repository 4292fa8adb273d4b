/*
 * Updates the report screen each time the day pager selects a page. It takes the selected sleep
 * day's name, updates every DateScore row with it and scrolls the row list to the one that
 * contains it. It then finds which weekday folder list of the first matching DateScore holds that
 * name and shows that list as numbered SameDayReport items. Finally it looks up the page's
 * SleepDataFragment by the "f"+itemId tag, stores it as playerFragment, shows its date and sets
 * tvLatest's visibility.
 */
package app.home;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.databinding.ReportFragmentBinding;
import app.folder.FolderItem;
import com.drake.brv.utils.RecyclerUtilsKt;
import app.sleep2.DateScore;
import com.example.mysleep.bean.SleepData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class ReportPageListener extends ViewPager2.OnPageChangeCallback {
    public final AnalyzeFragment fragment;

    public ReportPageListener(AnalyzeFragment analyzeFragment) {
        this.fragment = analyzeFragment;
    }

    @Override
    public final void onPageSelected(int i) {
        super.onPageSelected(i);
        AnalyzeFragment analyzeFragment = this.fragment;
        // getOrNull yields null for an index outside sleepDays, and that null name is then passed
        // to updateChecked and containsFolder.
        FolderItem currentItem = (FolderItem) CollectionsKt.getOrNull(analyzeFragment.sleepDays, i);
        String str = currentItem != null ? currentItem.name : null;
        Iterator it = analyzeFragment.soundLists.iterator();
        int i2 = 0;
        int i3 = -1;
        while (it.hasNext()) {
            int i4 = i2 + 1;
            DateScore dateScore = (DateScore) it.next();
            // updateChecked is called on every DateScore, before and apart from the containment
            // test.
            dateScore.updateChecked(str);
            // i3 ends as the last matching index, not the first. For example, matches at 1 and 3
            // give 3.
            if (dateScore.containsFolder(str)) {
                i3 = i2;
            }
            i2 = i4;
        }
        // With no match the row list keeps its current scroll position.
        if (i3 != -1) {
            ((ReportFragmentBinding) analyzeFragment.getBinding()).recyclerView.smoothScrollToPosition(i3);
        }
        // Same lookup as above, so str2 equals str for this page.
        FolderItem selectedItem = (FolderItem) CollectionsKt.getOrNull(analyzeFragment.sleepDays, i);
        String str2 = selectedItem != null ? selectedItem.name : null;
        // This search stops at the first DateScore that contains the name, which can differ from
        // i3 when several rows contain it.
        Iterator it2 = ((Iterable) analyzeFragment.soundLists).iterator();
        Object next;
        while (true) {
            if (!it2.hasNext()) {
                next = null;
                break;
            }
            next = it2.next();
            if (((DateScore) next).containsFolder(str2)) {
                break;
            }
        }
        DateScore dateScore2 = (DateScore) next;
        List numberList;
        if (dateScore2 != null) {
            // The report list is the day list that contains the selected folder
            numberList = dateScore2.sunFolder;
            // The seven lists are tried in the order sun, mon, tue, wed, thu, fri, sat. numberList
            // stays on the first one holding an item named str2.
            Iterator it3 = numberList.iterator();
            Object object;
            while (true) {
                if (!it3.hasNext()) {
                    object = null;
                    break;
                }
                object = it3.next();
                if (Intrinsics.areEqual(((FolderItem) object).name, str2)) {
                    break;
                }
            }
            // Each miss moves on to the next weekday list.
            if (object == null) {
                numberList = dateScore2.monFolder;
                Iterator it4 = numberList.iterator();
                Object object2;
                while (true) {
                    if (!it4.hasNext()) {
                        object2 = null;
                        break;
                    }
                    object2 = it4.next();
                    if (Intrinsics.areEqual(((FolderItem) object2).name, str2)) {
                        break;
                    }
                }
                if (object2 == null) {
                    numberList = dateScore2.tueFolder;
                    Iterator it5 = numberList.iterator();
                    Object object3;
                    while (true) {
                        if (!it5.hasNext()) {
                            object3 = null;
                            break;
                        }
                        object3 = it5.next();
                        if (Intrinsics.areEqual(((FolderItem) object3).name, str2)) {
                            break;
                        }
                    }
                    if (object3 == null) {
                        numberList = dateScore2.wedFolder;
                        Iterator it6 = numberList.iterator();
                        Object object4;
                        while (true) {
                            if (!it6.hasNext()) {
                                object4 = null;
                                break;
                            }
                            object4 = it6.next();
                            if (Intrinsics.areEqual(((FolderItem) object4).name, str2)) {
                                break;
                            }
                        }
                        if (object4 == null) {
                            numberList = dateScore2.thuFolder;
                            Iterator it7 = numberList.iterator();
                            Object object5;
                            while (true) {
                                if (!it7.hasNext()) {
                                    object5 = null;
                                    break;
                                }
                                object5 = it7.next();
                                if (Intrinsics.areEqual(((FolderItem) object5).name, str2)) {
                                    break;
                                }
                            }
                            if (object5 == null) {
                                numberList = dateScore2.friFolder;
                                Iterator it8 = numberList.iterator();
                                Object object6;
                                while (true) {
                                    if (!it8.hasNext()) {
                                        object6 = null;
                                        break;
                                    }
                                    object6 = it8.next();
                                    if (Intrinsics.areEqual(((FolderItem) object6).name, str2)) {
                                        break;
                                    }
                                }
                                if (object6 == null) {
                                    numberList = dateScore2.satFolder;
                                    Iterator it9 = numberList.iterator();
                                    Object object7;
                                    while (true) {
                                        if (!it9.hasNext()) {
                                            object7 = null;
                                            break;
                                        }
                                        object7 = it9.next();
                                        if (Intrinsics.areEqual(((FolderItem) object7).name, str2)) {
                                            break;
                                        }
                                    }
                                    // numberList becomes null when none of the seven lists holds
                                    // the name.
                                    if (object7 == null) {
                                        numberList = null;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // A name found in no list and a missing DateScore both end as an empty list, so the
            // code below needs no null checks.
            if (numberList == null) {
                numberList = EmptyList.INSTANCE;
            }
        } else {
            numberList = EmptyList.INSTANCE;
        }
        RecyclerView recyclerViewNumber = ((ReportFragmentBinding) analyzeFragment.getBinding()).recyclerViewNumber;
        Intrinsics.checkNotNullExpressionValue(recyclerViewNumber, "recyclerViewNumber");
        // The number strip is VISIBLE (0) only for two or more reports. One or zero hides it as
        // GONE (8).
        recyclerViewNumber.setVisibility(numberList.size() > 1 ? 0 : 8);
        // i5 is the position of the selected name in numberList, or -1 when it is absent.
        Iterator it10 = numberList.iterator();
        int i5 = 0;
        while (true) {
            if (!it10.hasNext()) {
                i5 = -1;
                break;
            }
            if (Intrinsics.areEqual(((FolderItem) it10.next()).name, str2)) {
                break;
            } else {
                i5++;
            }
        }
        RecyclerView recyclerViewNumber2 = ((ReportFragmentBinding) analyzeFragment.getBinding()).recyclerViewNumber;
        Intrinsics.checkNotNullExpressionValue(recyclerViewNumber2, "recyclerViewNumber");
        Iterable<FolderItem> iterable = numberList;
        // collectionSizeOrDefault presizes to the source size, or 10 when the source is not a
        // Collection.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        int i6 = 0;
        for (FolderItem folderItem7 : iterable) {
            int i7 = i6 + 1;
            // Indexed-loop guard. i6 can only turn negative after integer overflow.
            if (i6 < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // Labels are 1-based, so the third folder is "Report 3". The flag is true only for
            // items whose name equals the selected name.
            arrayList.add(new SameDayReport("Report " + i7, folderItem7.name, Intrinsics.areEqual(folderItem7.name, str2)));
            i6 = i7;
        }
        // The models are replaced even when the strip is hidden, so it is current when it next
        // shows.
        RecyclerUtilsKt.setModels(recyclerViewNumber2, arrayList);
        if (i5 != -1) {
            ((ReportFragmentBinding) analyzeFragment.getBinding()).recyclerViewNumber.scrollToPosition(i5);
        }
        FragmentManager rfragmentManager = analyzeFragment.getChildFragmentManager();
        StringBuilder sb = new StringBuilder("f");
        FragmentStateAdapter fragmentStateAdapter = analyzeFragment.dayAdapter;
        // The tag is "f" plus the adapter's item id for this page, for example "f3" for item id 3.
        // Without a dayAdapter the tag becomes "fnull".
        Fragment fragmentByTag = rfragmentManager.findFragmentByTag(sb.append(fragmentStateAdapter != null ? Long.valueOf(fragmentStateAdapter.getItemId(i)) : null).toString());
        SleepDataFragment sleepDataFragment = null;
        if (fragmentByTag instanceof SleepDataFragment) {
            sleepDataFragment = (SleepDataFragment) fragmentByTag;
        }
        // playerFragment is overwritten on every page change. It becomes null when no fragment has
        // that tag or the fragment is not a SleepDataFragment.
        analyzeFragment.playerFragment = sleepDataFragment;
        if (sleepDataFragment != null) {
            SleepData sleepData = sleepDataFragment.sleepData;
            // Without sleep data, tvDate keeps the text from the previous page.
            if (sleepData != null) {
                long dateWithJetLag = sleepData.getDateWithJetLag();
                ReportFragmentBinding reportFragmentBinding = (ReportFragmentBinding) analyzeFragment.getBinding();
                reportFragmentBinding.tvDate.setText(analyzeFragment.getDateFormat().format(new Date(dateWithJetLag)));
            }
        }
        View tvLatest = ((ReportFragmentBinding) analyzeFragment.getBinding()).tvLatest;
        Intrinsics.checkNotNullExpressionValue(tvLatest, "tvLatest");
        // tvLatest is hidden only on the last page. With 5 days it is GONE at index 4 and VISIBLE
        // at 0 to 3. With no days, size - 1 is -1, so it is always shown.
        tvLatest.setVisibility(i != analyzeFragment.sleepDays.size() - 1 ? 0 : 8);
    }
}
