/*
 * Turns a layout resource id and an inflated root view into the generated ViewDataBinding for that
 * layout. The static layoutIds table maps each R.layout id to a dense internal id from 1 to 133.
 * getDataBinder looks up that id, groups it by (id - 1) / 50 and compares the root view's tag with
 * the single "layout/<name>_0" string the id allows, then builds the matching binding; ids 101 to
 * 133 go to createItemBinding. An unmapped layout gives null, an untagged root a RuntimeException
 * and a wrong tag an IllegalArgumentException. getLayoutId, convertBrIdToString and
 * collectDependencies answer the remaining lookups.
 */
package com.example.mysleep;

import kotlin.jvm.internal.Intrinsics;

import app.coroutines.LayoutNameMap;

import app.databinding.AlarmSettingsBinding;
import app.databinding.ActivityLoginBinding;
import app.databinding.ArticleItemBinding;
import app.databinding.AudioItemBinding2;
import app.databinding.AudioItemBinding3;
import app.databinding.AudioItemBinding4;
import app.databinding.AudioItemBinding5;
import app.databinding.AudioItemBindingImpl;
import app.databinding.AudioPicItemBinding;
import app.databinding.BlockingBinding;
import app.databinding.CardItemBindingImpl;
import app.databinding.CategoryItemBinding;
import app.databinding.CheckableItemBinding;
import app.databinding.ConfirmDialogBinding;
import app.databinding.ConfirmDialogBinding2;
import app.databinding.ConfirmDialogBindingImpl;
import app.databinding.ConstraintBinding;
import app.databinding.ContentPageBinding;
import app.databinding.CycleListBinding;
import app.databinding.DateEditBinding;
import app.databinding.DialogMessageBinding;
import app.databinding.EditPageBinding;
import app.databinding.EmptyLayoutBinding;
import app.databinding.FeedbackBinding;
import app.databinding.FrameBinding2;
import app.databinding.GuideBinding;
import app.databinding.HomeBinding;
import app.databinding.HomeBinding2;
import app.databinding.HomeFragmentBinding;
import app.databinding.HomeGroupBinding;
import app.databinding.HomeGroupItemBinding;
import app.databinding.HomeListHorizontalBindingImpl;
import app.databinding.ImmersivePageBinding;
import app.databinding.IncludeLoginBinding;
import app.databinding.AgeItemBinding;
import app.databinding.SleepSummaryBinding;
import app.databinding.HomeBannerContainerBinding;
import app.databinding.InstallDaysBinding;
import app.databinding.RiskBinding;
import app.databinding.UnlockBannerBinding;
import app.databinding.RiskListBinding;
import app.databinding.QuestionBinding;
import app.databinding.SleepScoreBindingImpl;
import app.databinding.ApneaSummaryBinding;
import app.databinding.DecibelItemBinding;
import app.databinding.ProductItemBinding;
import app.databinding.SnoreItemBinding;
import app.databinding.WaveItemBindingImpl;
import app.databinding.AudioClipItemBinding;
import app.databinding.EmptyAudioBinding;
import app.databinding.AppNameTextBindingImpl;
import app.databinding.SleepStatusBinding;
import app.databinding.SleepReportBinding;
import app.databinding.WakeMoodBinding;
import app.databinding.ProgressTextBinding;
import app.databinding.TextBinding;
import app.databinding.ProgressCardsBinding;
import app.databinding.ItemDiscoverAudioBinding;
import app.databinding.RadiusItemBinding;
import app.databinding.CountBinding;
import app.databinding.SleepDetailBinding;
import app.databinding.ItemCardBinding;
import app.databinding.RadiusStatusBinding;
import app.databinding.TitleBinding;
import app.databinding.ItemHomeHeaderBinding;
import app.databinding.ItemReportGuide6Binding;
import app.databinding.ListPageBinding;
import app.databinding.LoadingBinding;
import app.databinding.LoadingDialogBinding;
import app.databinding.LoginContainerBinding;
import app.databinding.LottieItemBindingImpl;
import app.databinding.MainSleepBinding;
import app.databinding.MediaPlaceholderBindingImpl;
import app.databinding.MoodPickerBinding;
import app.databinding.MusicPlayerBindingImpl;
import app.databinding.NoteCheckBindingImpl;
import app.databinding.NoteTextBindingImpl;
import app.databinding.OffItemBindingImpl;
import app.databinding.OnboardingBinding;
import app.databinding.PageBinding;
import app.databinding.PictureDialogBindingImpl;
import app.databinding.PictureItemBinding;
import app.databinding.PictureItemBinding2;
import app.databinding.PictureListItemBinding;
import app.databinding.PlayerFragmentBinding;
import app.databinding.PolicyPageBinding;
import app.databinding.PremiumPageBinding;
import app.databinding.ProductListBinding;
import app.databinding.ProductsBinding;
import app.databinding.ProgressBinding;
import app.databinding.ProgressDialogBindingImpl;
import app.databinding.ProgressItemBinding;
import app.databinding.ProfileBinding;
import app.databinding.RecyclerDialogBinding;
import app.databinding.RecyclerPageBinding;
import app.databinding.RecyclerPageBinding2;
import app.databinding.RecyclerPageBinding4;
import app.databinding.RecyclerPageBindingImpl;
import app.databinding.RecyclerStateBinding2;
import app.databinding.RefreshListBindingImpl;
import app.databinding.RemixProgressBinding;
import app.databinding.ReportFragmentBindingImpl;
import app.databinding.ReportGuideBinding;
import app.databinding.RiskItemBinding;
import app.databinding.RiskScoreBinding;
import app.databinding.SampleListBinding;
import app.databinding.ScrollPageBinding;
import app.databinding.SelectDialogBinding;
import app.databinding.SelectableLabelBinding;
import app.databinding.SettingsBinding;
import app.databinding.SettingsStatusBindingImpl;
import app.databinding.SleepChartBindingImpl;
import app.databinding.SleepSettingBinding;
import app.databinding.SnoozeItemBinding;
import app.databinding.SoundPickerBinding;
import app.databinding.SoundRecordBindingImpl;
import app.databinding.SubscribeBinding;
import app.databinding.SubscribeBinding2;
import app.databinding.TabPagerBinding3;
import app.databinding.TabsBinding;
import app.databinding.TintedLabelBinding;
import app.databinding.TipsDialogBinding;
import app.databinding.TipsPagerBindingImpl;
import app.databinding.TitleItemBinding;
import app.databinding.TurntableBinding;
import app.databinding.TutorialBinding;
import app.databinding.UpgradePageBindingImpl;
import app.databinding.VideoItemBinding;
import app.databinding.VideoItemBinding2;
import app.databinding.WakeupVideoBindingImpl;
import app.databinding.WelcomeBinding;
import app.databinding.WebPageBinding;
import app.databinding.WheelDialogBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bestsleeptrack.clockapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Apart from the static layoutIds table, the class holds no state. That table is filled once
 * during class initialisation and is read by both getDataBinder overloads. createItemBinding is
 * static as well, so every instance of this mapper behaves the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are layout resource ids and values are internal ids 1 to 133. The switch statements in
     * getDataBinder and createItemBinding are written against exactly these values. Adding a
     * layout therefore needs a new put here and a matching case there, and (id - 1) / 50 decides
     * which of the two methods must hold that case.
     */
    public static final SparseIntArray layoutIds;

    static {
        // The capacity of 133 equals the number of put calls below, so the array takes every entry
        // without growing.
        SparseIntArray sparseIntArray = new SparseIntArray(133);
        // Assigning the field before the puts does no harm, because class initialisation completes
        // before any other code can read layoutIds, so readers see the whole table.
        layoutIds = sparseIntArray;
        // Numbering starts at 1 because SparseIntArray.get returns 0 for an absent key, and
        // getDataBinder treats 0 or below as a layout this mapper does not know.
        sparseIntArray.put(R.layout.activity_account, 1);
        // Ids 1 to 39 are the activity_ screens in the order listed here. The group arithmetic
        // puts all of them in the first chain of getDataBinder.
        sparseIntArray.put(R.layout.activity_alarm, 2);
        sparseIntArray.put(R.layout.activity_calendar, 3);
        sparseIntArray.put(R.layout.activity_dream_decrypt, 4);
        sparseIntArray.put(R.layout.activity_dream_record, 5);
        sparseIntArray.put(R.layout.activity_edit_name, 6);
        sparseIntArray.put(R.layout.activity_faq, 7);
        sparseIntArray.put(R.layout.activity_faq_detail, 8);
        sparseIntArray.put(R.layout.activity_feedback, 9);
        sparseIntArray.put(R.layout.activity_gift, 10);
        sparseIntArray.put(R.layout.activity_guide, 11);
        sparseIntArray.put(R.layout.activity_inaccurate, 12);
        // Example: inflating activity_login looks up 13 here. Since (13 - 1) / 50 = 0,
        // getDataBinder checks it in the first group against "layout/activity_login_0".
        sparseIntArray.put(R.layout.activity_login, 13);
        sparseIntArray.put(R.layout.activity_main, 14);
        sparseIntArray.put(R.layout.activity_music_list, 15);
        sparseIntArray.put(R.layout.activity_music_tab, 16);
        sparseIntArray.put(R.layout.activity_option, 17);
        sparseIntArray.put(R.layout.activity_option_list, 18);
        sparseIntArray.put(R.layout.activity_pay, 19);
        sparseIntArray.put(R.layout.activity_player, 20);
        sparseIntArray.put(R.layout.activity_premium, 21);
        sparseIntArray.put(R.layout.activity_ring, 22);
        sparseIntArray.put(R.layout.activity_risk, 23);
        sparseIntArray.put(R.layout.activity_sleep_alarm, 24);
        sparseIntArray.put(R.layout.activity_sleep_battery, 25);
        sparseIntArray.put(R.layout.activity_sleep_guide, 26);
        sparseIntArray.put(R.layout.activity_sleep_loading, 27);
        sparseIntArray.put(R.layout.activity_sleep_note_choice, 28);
        sparseIntArray.put(R.layout.activity_sleep_note_remind, 29);
        sparseIntArray.put(R.layout.activity_sleep_permission, 30);
        sparseIntArray.put(R.layout.activity_sleep_place, 31);
        sparseIntArray.put(R.layout.activity_sleep_record, 32);
        sparseIntArray.put(R.layout.activity_sleep_reminder, 33);
        sparseIntArray.put(R.layout.activity_sound_category, 34);
        sparseIntArray.put(R.layout.activity_special_offer, 35);
        sparseIntArray.put(R.layout.activity_splash, 36);
        sparseIntArray.put(R.layout.activity_unsubscribe, 37);
        sparseIntArray.put(R.layout.activity_wakeup, 38);
        sparseIntArray.put(R.layout.activity_web, 39);
        // For id 40, (40 - 1) / 50 = 0, so the dialog_ layouts at 40 to 43 stay in the first group
        // together with the screens.
        sparseIntArray.put(R.layout.dialog_risk_vip, 40);
        sparseIntArray.put(R.layout.dialog_sleep_score, 41);
        sparseIntArray.put(R.layout.dialog_subscribe, 42);
        sparseIntArray.put(R.layout.dialog_unsubscribe, 43);
        // The fragment_ layouts start at 44. Their position in this table, not their name prefix,
        // decides which branch of getDataBinder handles them.
        sparseIntArray.put(R.layout.fragment_analyze, 44);
        sparseIntArray.put(R.layout.fragment_data, 45);
        sparseIntArray.put(R.layout.fragment_guide_age, 46);
        sparseIntArray.put(R.layout.fragment_guide_chart, 47);
        sparseIntArray.put(R.layout.fragment_guide_fire, 48);
        sparseIntArray.put(R.layout.fragment_guide_intro, 49);
        // Id 50 closes the first group, since (50 - 1) / 50 = 0. In getDataBinder it is the final
        // else of that chain.
        sparseIntArray.put(R.layout.fragment_guide_need, 50);
        // Id 51 opens the second group: (51 - 1) / 50 = 1, so it is matched inside the i3 == 1
        // branch.
        sparseIntArray.put(R.layout.fragment_guide_sound, 51);
        // fragment_home is 52, and (52 - 1) / 50 = 1, so it is checked in the second group, while
        // fragment_analyze at 44 is checked in the first.
        sparseIntArray.put(R.layout.fragment_home, 52);
        sparseIntArray.put(R.layout.fragment_mine, 53);
        sparseIntArray.put(R.layout.fragment_music_list, 54);
        sparseIntArray.put(R.layout.fragment_music_tab, 55);
        sparseIntArray.put(R.layout.fragment_premium, 56);
        sparseIntArray.put(R.layout.fragment_sub_tab, 57);
        // Ids 58 to 71 are the include_ layouts. They are checked in the second group in the same
        // way as screens and list items.
        sparseIntArray.put(R.layout.include_choice_mood, 58);
        sparseIntArray.put(R.layout.include_demo_report_tips, 59);
        sparseIntArray.put(R.layout.include_exit_record, 60);
        sparseIntArray.put(R.layout.include_function_desc, 61);
        sparseIntArray.put(R.layout.include_gift_bar, 62);
        // include_login is 63 and expects "layout/include_login_0". It is a different entry from
        // item_home_login at 109, which createItemBinding checks.
        sparseIntArray.put(R.layout.include_login, 63);
        sparseIntArray.put(R.layout.include_player, 64);
        sparseIntArray.put(R.layout.include_premium_style1, 65);
        sparseIntArray.put(R.layout.include_premium_style2, 66);
        sparseIntArray.put(R.layout.include_premium_style3, 67);
        sparseIntArray.put(R.layout.include_report_guide, 68);
        sparseIntArray.put(R.layout.include_risk_desc, 69);
        sparseIntArray.put(R.layout.include_score_desc, 70);
        sparseIntArray.put(R.layout.include_turntable, 71);
        // The item_ layouts run from 72 to 133. They are split between the second group of
        // getDataBinder and createItemBinding.
        sparseIntArray.put(R.layout.item_age, 72);
        sparseIntArray.put(R.layout.item_analyze_chart, 73);
        sparseIntArray.put(R.layout.item_analyze_dream_record, 74);
        sparseIntArray.put(R.layout.item_analyze_install_days, 75);
        sparseIntArray.put(R.layout.item_analyze_lock, 76);
        sparseIntArray.put(R.layout.item_analyze_lock2, 77);
        sparseIntArray.put(R.layout.item_analyze_risk, 78);
        sparseIntArray.put(R.layout.item_analyze_risk_title, 79);
        sparseIntArray.put(R.layout.item_analyze_score, 80);
        sparseIntArray.put(R.layout.item_analyze_sleep_apnea, 81);
        sparseIntArray.put(R.layout.item_analyze_sleep_noise, 82);
        sparseIntArray.put(R.layout.item_analyze_sleep_note, 83);
        sparseIntArray.put(R.layout.item_analyze_sleep_snore, 84);
        sparseIntArray.put(R.layout.item_analyze_sleep_sound, 85);
        sparseIntArray.put(R.layout.item_analyze_sleep_sound_category, 86);
        sparseIntArray.put(R.layout.item_analyze_sleep_sound_empty, 87);
        sparseIntArray.put(R.layout.item_analyze_sleep_sound_tips, 88);
        sparseIntArray.put(R.layout.item_analyze_sleep_sound_title, 89);
        sparseIntArray.put(R.layout.item_analyze_sleep_status_percent, 90);
        sparseIntArray.put(R.layout.item_analyze_wake_mood, 91);
        sparseIntArray.put(R.layout.item_calendar, 92);
        sparseIntArray.put(R.layout.item_calendar_title, 93);
        sparseIntArray.put(R.layout.item_date, 94);
        sparseIntArray.put(R.layout.item_dream_decrypt, 95);
        sparseIntArray.put(R.layout.item_faq, 96);
        // item_home_banner is 97 and banner2 is 98. Together with dream_decrypt at 99 and footer
        // at 100, they are checked in the second group, while item_home_grid at 101 and the rows
        // after it go to createItemBinding.
        sparseIntArray.put(R.layout.item_home_banner, 97);
        sparseIntArray.put(R.layout.item_home_banner2, 98);
        sparseIntArray.put(R.layout.item_home_dream_decrypt, 99);
        // Id 100 is the last of the second group, since (100 - 1) / 50 = 1. It is handled by that
        // chain's final else.
        sparseIntArray.put(R.layout.item_home_footer, 100);
        // From here on (id - 1) / 50 = 2, so getDataBinder hands these ids and the root tag to
        // createItemBinding. For example, 101 gives 100 / 50 = 2.
        sparseIntArray.put(R.layout.item_home_grid, 101);
        sparseIntArray.put(R.layout.item_home_header, 102);
        sparseIntArray.put(R.layout.item_home_horizontal, 103);
        sparseIntArray.put(R.layout.item_home_horizontal2, 104);
        sparseIntArray.put(R.layout.item_home_horizontal3, 105);
        sparseIntArray.put(R.layout.item_home_list_grid, 106);
        sparseIntArray.put(R.layout.item_home_list_horizontal, 107);
        sparseIntArray.put(R.layout.item_home_list_horizontal2, 108);
        // item_home_login at 109 gives 108 / 50 = 2, so it is matched in createItemBinding against
        // "layout/item_home_login_0".
        sparseIntArray.put(R.layout.item_home_login, 109);
        sparseIntArray.put(R.layout.item_mix_noise, 110);
        sparseIntArray.put(R.layout.item_music, 111);
        sparseIntArray.put(R.layout.item_music_login, 112);
        sparseIntArray.put(R.layout.item_need, 113);
        sparseIntArray.put(R.layout.item_option_number, 114);
        sparseIntArray.put(R.layout.item_remix, 115);
        // The seven report guide items take ids 116 to 122 in suffix order, so guide n has id 115
        // + n.
        sparseIntArray.put(R.layout.item_report_guide1, 116);
        sparseIntArray.put(R.layout.item_report_guide2, 117);
        sparseIntArray.put(R.layout.item_report_guide3, 118);
        sparseIntArray.put(R.layout.item_report_guide4, 119);
        sparseIntArray.put(R.layout.item_report_guide5, 120);
        sparseIntArray.put(R.layout.item_report_guide6, 121);
        sparseIntArray.put(R.layout.item_report_guide7, 122);
        sparseIntArray.put(R.layout.item_risk, 123);
        sparseIntArray.put(R.layout.item_risk_vip, 124);
        sparseIntArray.put(R.layout.item_save_day_report, 125);
        sparseIntArray.put(R.layout.item_sleep_note, 126);
        sparseIntArray.put(R.layout.item_sleep_note_title, 127);
        sparseIntArray.put(R.layout.item_sound_category, 128);
        sparseIntArray.put(R.layout.item_sub_tab, 129);
        sparseIntArray.put(R.layout.item_video, 130);
        sparseIntArray.put(R.layout.item_vip_all_benefit, 131);
        sparseIntArray.put(R.layout.item_vip_benefit, 132);
        // This is the highest id, and (133 - 1) / 50 = 2 puts it in the same group as 101. An id
        // between 134 and 150 would also land in that group and would fall to the default null in
        // createItemBinding unless a case were added there.
        sparseIntArray.put(R.layout.item_white_noise, 133);
    }

    
    /**
     * Builds bindings for internal ids 101 to 133, the third group of getDataBinder. Here i is the
     * internal id from layoutIds, not the resource id, and obj is the root view's tag. A known id
     * returns a new binding over view when obj equals that layout's "layout/<name>_0" string and
     * throws IllegalArgumentException otherwise; an id with no case returns null. The string
     * literal is the receiver of equals, so a null obj fails the match without a
     * NullPointerException, and the message then ends in "null".
     */
    public static ViewDataBinding createItemBinding(View view, int i, Object obj) {
        // The switch is on the mapped id, so passing the R.layout value itself would miss these
        // cases or hit the wrong one.
        switch (i) {
            case 101:
                // String.equals is true only for another String with the same characters, so a tag
                // of any other type also fails the match and reaches the throw.
                if ("layout/item_home_grid_0".equals(obj)) {
                    // A fresh binding is constructed on each successful call. Nothing here caches
                    // it, so two calls for the same view return two separate objects.
                    return new ItemDiscoverAudioBinding(view);
                }
                // Intrinsics.stringPlus joins the message with the received tag, so the log shows
                // which tag reached this id.
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_home_grid is invalid. Received: ", obj));
            case 102:
                if ("layout/item_home_header_0".equals(obj)) {
                    return new ItemHomeHeaderBinding(view);
                }
                // Example of the message for a view from another layout: "The tag for
                // item_home_header is invalid. Received: layout/item_home_footer_0".
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_home_header is invalid. Received: ", obj));
            case 103:
                // Ids 103 to 105 are the three item_home_horizontal layouts. Their tags differ
                // only in the suffix and the comparison is exact, so each id accepts its own
                // variant and no other.
                if ("layout/item_home_horizontal_0".equals(obj)) {
                    return new AudioItemBindingImpl(view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_home_horizontal is invalid. Received: ", obj));
            case 104:
                // Example: id 104 with the tag "layout/item_home_horizontal2_0" returns an
                // AudioItemBinding2 over the view, while the tag "layout/item_home_horizontal_0"
                // makes this case throw.
                if ("layout/item_home_horizontal2_0".equals(obj)) {
                    return new AudioItemBinding2(view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_home_horizontal2 is invalid. Received: ", obj));
            case 105:
                if ("layout/item_home_horizontal3_0".equals(obj)) {
                    return new AudioPicItemBinding(view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_home_horizontal3 is invalid. Received: ", obj));
            case 106:
                // Id 106 belongs to item_home_list_grid in the table. The name inside this tag
                // literal and the name in the error message are both that table entry's name.
                if ("layout/item_home_list_grid_0".equals(obj)) {
                    return new HomeListHorizontalBindingImpl(view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_home_list_grid is invalid. Received: ", obj));
            case 107:
                if ("layout/item_home_list_horizontal_0".equals(obj)) {
                    return new HomeGroupBinding(view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_home_list_horizontal is invalid. Received: ", obj));
            case 108:
                // The trailing 2 matters: a view tagged "layout/item_home_list_horizontal_0" that
                // reaches id 108 throws and is not bound as id 107.
                if ("layout/item_home_list_horizontal2_0".equals(obj)) {
                    return new HomeGroupItemBinding(view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_home_list_horizontal2 is invalid. Received: ", obj));
            case 109:
                // item_home_login (109) and item_music_login (112) have separate cases and
                // separate tags, so each case accepts only the login row inflated from its own
                // layout.
                if ("layout/item_home_login_0".equals(obj)) {
                    return new IncludeLoginBinding(view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_home_login is invalid. Received: ", obj));
            case 110:
                // item_mix_noise (110) and item_white_noise (133) are far apart in the table and
                // share nothing here. Each case checks its own tag.
                if ("layout/item_mix_noise_0".equals(obj)) {
                    return new AudioItemBinding3(view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_mix_noise is invalid. Received: ", obj));
            case 111:
                if ("layout/item_music_0".equals(obj)) {
                    return new AudioItemBinding4(view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_music is invalid. Received: ", obj));
            case 112:
                // item_music (111) and item_music_login (112) are neighbouring ids with different
                // tags. The _login suffix must be present for 112 to match.
                if ("layout/item_music_login_0".equals(obj)) {
                    return new LoginContainerBinding(view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_music_login is invalid. Received: ", obj));
            case 113:
                // As in every case of this switch, a match returns at once, and the throw after
                // the if runs only when the tag differs.
                if ("layout/item_need_0".equals(obj)) {
                    return new CheckableItemBinding(view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_need is invalid. Received: ", obj));
            case 114:
                if ("layout/item_option_number_0".equals(obj)) {
                    return new SnoozeItemBinding(view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_option_number is invalid. Received: ", obj));
            case 115:
                // Id 115 accepts "layout/item_remix_0" and nothing else. The name is the one
                // stored at this id in layoutIds.
                if ("layout/item_remix_0".equals(obj)) {
                    return new RemixProgressBinding(view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_remix is invalid. Received: ", obj));
            case 116:
                // Ids 116 to 122 are item_report_guide1 to item_report_guide7 in suffix order,
                // with one case each.
                if ("layout/item_report_guide1_0".equals(obj)) {
                    return new ReportGuideBinding(view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_report_guide1 is invalid. Received: ", obj));
            case 117:
                if ("layout/item_report_guide2_0".equals(obj)) {
                    return new PictureItemBinding(view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_report_guide2 is invalid. Received: ", obj));
            case 118:
                // Guide 3 (118) is matched independently of its neighbours. The order of the cases
                // in the switch has no effect on which one runs.
                if ("layout/item_report_guide3_0".equals(obj)) {
                    return new CardItemBindingImpl(view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_report_guide3 is invalid. Received: ", obj));
            case 119:
                if ("layout/item_report_guide4_0".equals(obj)) {
                    return new PictureItemBinding2(view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_report_guide4 is invalid. Received: ", obj));
            case 120:
                if ("layout/item_report_guide5_0".equals(obj)) {
                    return new PictureListItemBinding(view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_report_guide5 is invalid. Received: ", obj));
            case 121:
                if ("layout/item_report_guide6_0".equals(obj)) {
                    // Guide 6 sits at id 121, that is 115 + 6, the same offset the other guide
                    // layouts follow.
                    return new ItemReportGuide6Binding(view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_report_guide6 is invalid. Received: ", obj));
            case 122:
                if ("layout/item_report_guide7_0".equals(obj)) {
                    return new ArticleItemBinding(view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_report_guide7 is invalid. Received: ", obj));
            case 123:
                // item_risk (123) and item_risk_vip (124) are separate cases. Which one runs
                // depends only on the resource id that was inflated; the tag only confirms it or
                // causes the throw.
                if ("layout/item_risk_0".equals(obj)) {
                    return new RiskItemBinding(view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_risk is invalid. Received: ", obj));
            case 124:
                // The _vip variant at 124 needs the full "layout/item_risk_vip_0" tag.
                // "layout/item_risk_0" is accepted only by 123.
                if ("layout/item_risk_vip_0".equals(obj)) {
                    return new LottieItemBindingImpl(view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_risk_vip is invalid. Received: ", obj));
            case 125:
                if ("layout/item_save_day_report_0".equals(obj)) {
                    return new SelectableLabelBinding(view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_save_day_report is invalid. Received: ", obj));
            case 126:
                // item_sleep_note (126) and item_sleep_note_title (127) are adjacent ids with
                // distinct tags.
                if ("layout/item_sleep_note_0".equals(obj)) {
                    return new NoteCheckBindingImpl(view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_sleep_note is invalid. Received: ", obj));
            case 127:
                // The title row at 127 needs "_title" in its tag; the plain sleep note tag belongs
                // to 126.
                if ("layout/item_sleep_note_title_0".equals(obj)) {
                    return new NoteTextBindingImpl(view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_sleep_note_title is invalid. Received: ", obj));
            case 128:
                if ("layout/item_sound_category_0".equals(obj)) {
                    return new CategoryItemBinding(view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_sound_category is invalid. Received: ", obj));
            case 129:
                // item_sub_tab (129) and fragment_sub_tab (57) are different ids handled in
                // different methods, each with its own tag.
                if ("layout/item_sub_tab_0".equals(obj)) {
                    return new TintedLabelBinding(view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_sub_tab is invalid. Received: ", obj));
            case 130:
                if ("layout/item_video_0".equals(obj)) {
                    return new VideoItemBinding(view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_video is invalid. Received: ", obj));
            case 131:
                // The two vip benefit layouts, ids 131 and 132, each accept only their own tag.
                if ("layout/item_vip_all_benefit_0".equals(obj)) {
                    return new EmptyLayoutBinding(view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_vip_all_benefit is invalid. Received: ", obj));
            case 132:
                // Id 132 is one below the last case. Its throw message names item_vip_benefit, not
                // the all-benefit layout at 131.
                if ("layout/item_vip_benefit_0".equals(obj)) {
                    return new TitleItemBinding(view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_vip_benefit is invalid. Received: ", obj));
            case 133:
                // Id 133 is the last case, and the table holds no higher value.
                if ("layout/item_white_noise_0".equals(obj)) {
                    return new AudioItemBinding5(view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_white_noise is invalid. Received: ", obj));
            // Reached for an id below 101 or above 133. It returns null without looking at obj,
            // unlike a known id with a bad tag, which throws.
            default:
                return null;
        }
    }


    /**
     * Names the variable ids (the BR ids) that the binding classes' setVariable takes: 1 is the
     * checked flag of a switch row, 2 the item a row or page shows, 3 a row's label.
     */
    @Override // androidx.databinding.DataBinderMapper
    public final String convertBrIdToString(int i) {
        // 0 is "_all", the name the data binding library gives to variable id 0. Ids 1 to 3 map to
        // the three other names, and any other id yields null without throwing.
        switch (i) {
            case 0:
                return "_all";
            case 1:
                return "checked";
            case 2:
                return "item";
            case 3:
                return "label";
            default:
                // Null tells the caller that this mapper has no name for the id, which may then
                // belong to one of the mappers from collectDependencies.
                return null;
        }
    }

    /**
     * Returns the mappers of three other modules and libraries. The data binding library merges
     * them with this one, so layouts and variable ids that this class answers with null or 0 can
     * still be resolved there.
     */
    @Override // androidx.databinding.DataBinderMapper
    public final List<DataBinderMapper> collectDependencies() {
        // A new list is built on each call, presized for the three entries added below.
        ArrayList arrayList = new ArrayList(3);
        // Each dependency is also called DataBinderMapperImpl and would clash with this class's
        // own simple name, so fully qualified names are needed.
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.drake.brv.DataBinderMapperImpl());
        arrayList.add(new com.example.common.DataBinderMapperImpl());
        return arrayList;
    }

    /**
     * Binds a single inflated root view; i is the layout resource id. The id is mapped through
     * layoutIds, the internal id picks a group of 50, and within that group one if-chain compares
     * the root view's tag with the single tag the id allows. Example: internal id 75 gives (75 -
     * 1) / 50 = 1, so the second group runs, and a view tagged
     * "layout/item_analyze_install_days_0" becomes an InstallDaysBinding.
     */
    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int i) {
        // SparseIntArray.get returns 0 for a resource id that was never put, so a layout absent
        // from the table comes back as 0 here.
        int i2 = layoutIds.get(i);
        // Returning null instead of throwing lets the caller treat the layout as one this mapper
        // does not hold.
        if (i2 <= 0) {
            return null;
        }
        // Only the root view's tag is read. The choice of binding below rests on it and on i2.
        Object tag = view.getTag();
        // The id check runs first, so an unknown layout yields null even for an untagged view. A
        // known layout whose root has no tag ends in the RuntimeException at the bottom.
        if (tag != null) {
            // internal ids are handled in groups of 50
            int i3 = (i2 - 1) / 50;
            // The nesting is inverted: non-zero groups enter this block, and group 0 (ids 1 to 50)
            // is matched by the else-if chain that follows it.
            if (i3 != 0) {
                // Within this block, group 1 (ids 51 to 100) is the else side of this test, while
                // group 2 and above enter it.
                if (i3 != 1) {
                    // Group 2 is the only group with a handler here, so a group above 2 returns
                    // null.
                    if (i3 != 2) {
                        return null;
                    }
                    // The tag is passed on unchanged, so createItemBinding performs the same exact
                    // string match as the branches in this method.
                    return createItemBinding(view, i2, tag);
                } else if (i2 == 51) {
                    // Id 51 heads the second group. Each branch compares the tag to one literal,
                    // so a mismatch between i and the layout the view actually came from shows up
                    // as an exception, not as a binding of the wrong type.
                    if ("layout/fragment_guide_sound_0".equals(tag)) {
                        return new SoundRecordBindingImpl(view);
                    }
                    // The exception leaves getDataBinder; a known id with a wrong tag gets no null
                    // return.
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_guide_sound is invalid. Received: ", tag));
                } else if (i2 == 52) {
                    // Example: a fragment_home root tagged "layout/fragment_home_0" passes and
                    // gets a HomeFragmentBinding. Tagged "layout/fragment_mine_0", it throws,
                    // although that tag is valid for id 53.
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new HomeFragmentBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_home is invalid. Received: ", tag));
                } else if (i2 == 53) {
                    if ("layout/fragment_mine_0".equals(tag)) {
                        return new SettingsBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_mine is invalid. Received: ", tag));
                } else if (i2 == 54) {
                    // fragment_music_list (54) and activity_music_list (15) share most of a name
                    // but are different ids in different groups, each with exactly one accepted
                    // tag.
                    if ("layout/fragment_music_list_0".equals(tag)) {
                        return new TabsBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_music_list is invalid. Received: ", tag));
                } else if (i2 == 55) {
                    if ("layout/fragment_music_tab_0".equals(tag)) {
                        return new RefreshListBindingImpl(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_music_tab is invalid. Received: ", tag));
                } else if (i2 == 56) {
                    if ("layout/fragment_premium_0".equals(tag)) {
                        return new MediaPlaceholderBindingImpl(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_premium is invalid. Received: ", tag));
                } else if (i2 == 57) {
                    // fragment_sub_tab (57) is the last fragment_ layout in this group; the
                    // include_ layouts follow from 58.
                    if ("layout/fragment_sub_tab_0".equals(tag)) {
                        return new TabPagerBinding3(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_sub_tab is invalid. Received: ", tag));
                } else if (i2 == 58) {
                    // include_choice_mood starts the include_ run at 58, which ends with
                    // include_turntable at 71.
                    if ("layout/include_choice_mood_0".equals(tag)) {
                        return new MoodPickerBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for include_choice_mood is invalid. Received: ", tag));
                } else if (i2 == 59) {
                    // Example of a failure here: id 59 reached with "layout/include_exit_record_0"
                    // throws with that string appended, although the same tag is valid for id 60.
                    if ("layout/include_demo_report_tips_0".equals(tag)) {
                        return new BlockingBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for include_demo_report_tips is invalid. Received: ", tag));
                } else if (i2 == 60) {
                    if ("layout/include_exit_record_0".equals(tag)) {
                        return new TipsDialogBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for include_exit_record is invalid. Received: ", tag));
                } else if (i2 == 61) {
                    if ("layout/include_function_desc_0".equals(tag)) {
                        return new RiskScoreBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for include_function_desc is invalid. Received: ", tag));
                } else if (i2 == 62) {
                    if ("layout/include_gift_bar_0".equals(tag)) {
                        return new FrameBinding2(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for include_gift_bar is invalid. Received: ", tag));
                } else if (i2 == 63) {
                    // include_login (63) is checked here, while item_home_login (109) is checked
                    // in createItemBinding, and the two tags are different strings.
                    if ("layout/include_login_0".equals(tag)) {
                        return new DialogMessageBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for include_login is invalid. Received: ", tag));
                } else if (i2 == 64) {
                    if ("layout/include_player_0".equals(tag)) {
                        return new MusicPlayerBindingImpl(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for include_player is invalid. Received: ", tag));
                } else if (i2 == 65) {
                    if ("layout/include_premium_style1_0".equals(tag)) {
                        return new OffItemBindingImpl(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for include_premium_style1 is invalid. Received: ", tag));
                } else if (i2 == 66) {
                    // The three include_premium_style layouts are ids 65 to 67 in suffix order,
                    // and each has its own case.
                    if ("layout/include_premium_style2_0".equals(tag)) {
                        return new ProductsBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for include_premium_style2 is invalid. Received: ", tag));
                } else if (i2 == 67) {
                    if ("layout/include_premium_style3_0".equals(tag)) {
                        return new ProductListBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for include_premium_style3 is invalid. Received: ", tag));
                } else if (i2 == 68) {
                    // include_report_guide (68) is a separate layout from the seven
                    // item_report_guide entries handled in createItemBinding.
                    if ("layout/include_report_guide_0".equals(tag)) {
                        return new GuideBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for include_report_guide is invalid. Received: ", tag));
                } else if (i2 == 69) {
                    if ("layout/include_risk_desc_0".equals(tag)) {
                        return new SoundPickerBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for include_risk_desc is invalid. Received: ", tag));
                } else if (i2 == 70) {
                    // include_score_desc (70) and item_analyze_score (80) both sit in this group
                    // but accept different tags.
                    if ("layout/include_score_desc_0".equals(tag)) {
                        return new ProgressDialogBindingImpl(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for include_score_desc is invalid. Received: ", tag));
                } else if (i2 == 71) {
                    if ("layout/include_turntable_0".equals(tag)) {
                        return new TurntableBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for include_turntable is invalid. Received: ", tag));
                } else if (i2 == 72) {
                    // item_age (72) is the first item_ layout. Items 72 to 100 are handled in this
                    // chain, and 101 onwards in createItemBinding.
                    if ("layout/item_age_0".equals(tag)) {
                        return new AgeItemBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_age is invalid. Received: ", tag));
                } else if (i2 == 73) {
                    // item_analyze_chart opens the item_analyze_ run at 73, which continues to
                    // item_analyze_wake_mood at 91.
                    if ("layout/item_analyze_chart_0".equals(tag)) {
                        return new SleepSummaryBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_analyze_chart is invalid. Received: ", tag));
                } else if (i2 == 74) {
                    if ("layout/item_analyze_dream_record_0".equals(tag)) {
                        return new HomeBannerContainerBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_analyze_dream_record is invalid. Received: ", tag));
                } else if (i2 == 75) {
                    if ("layout/item_analyze_install_days_0".equals(tag)) {
                        return new InstallDaysBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_analyze_install_days is invalid. Received: ", tag));
                } else if (i2 == 76) {
                    if ("layout/item_analyze_lock_0".equals(tag)) {
                        return new UnlockBannerBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_analyze_lock is invalid. Received: ", tag));
                } else if (i2 == 77) {
                    // item_analyze_lock and item_analyze_lock2 (76 and 77) differ only in the
                    // suffix, which the exact comparison keeps apart.
                    if ("layout/item_analyze_lock2_0".equals(tag)) {
                        return new RiskBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_analyze_lock2 is invalid. Received: ", tag));
                } else if (i2 == 78) {
                    if ("layout/item_analyze_risk_0".equals(tag)) {
                        return new RiskListBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_analyze_risk is invalid. Received: ", tag));
                } else if (i2 == 79) {
                    if ("layout/item_analyze_risk_title_0".equals(tag)) {
                        return new QuestionBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_analyze_risk_title is invalid. Received: ", tag));
                } else if (i2 == 80) {
                    // Example: for id 80, (80 - 1) / 50 = 1, so the tag must be
                    // "layout/item_analyze_score_0", and a match returns a SleepScoreBindingImpl.
                    if ("layout/item_analyze_score_0".equals(tag)) {
                        return new SleepScoreBindingImpl(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_analyze_score is invalid. Received: ", tag));
                } else if (i2 == 81) {
                    // The item_analyze_sleep_ layouts run from 81 to 90. Each tag carries the full
                    // layout name before "_0".
                    if ("layout/item_analyze_sleep_apnea_0".equals(tag)) {
                        return new ApneaSummaryBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_analyze_sleep_apnea is invalid. Received: ", tag));
                } else if (i2 == 82) {
                    if ("layout/item_analyze_sleep_noise_0".equals(tag)) {
                        return new DecibelItemBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_analyze_sleep_noise is invalid. Received: ", tag));
                } else if (i2 == 83) {
                    if ("layout/item_analyze_sleep_note_0".equals(tag)) {
                        return new ProductItemBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_analyze_sleep_note is invalid. Received: ", tag));
                } else if (i2 == 84) {
                    if ("layout/item_analyze_sleep_snore_0".equals(tag)) {
                        return new SnoreItemBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_analyze_sleep_snore is invalid. Received: ", tag));
                } else if (i2 == 85) {
                    if ("layout/item_analyze_sleep_sound_0".equals(tag)) {
                        return new WaveItemBindingImpl(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_analyze_sleep_sound is invalid. Received: ", tag));
                } else if (i2 == 86) {
                    // Ids 85 to 89 are the item_analyze_sleep_sound layouts. A tag of
                    // "layout/item_analyze_sleep_sound_0" does not match id 86, because the whole
                    // string must be equal, not just its start.
                    if ("layout/item_analyze_sleep_sound_category_0".equals(tag)) {
                        return new AudioClipItemBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_analyze_sleep_sound_category is invalid. Received: ", tag));
                } else if (i2 == 87) {
                    if ("layout/item_analyze_sleep_sound_empty_0".equals(tag)) {
                        return new EmptyAudioBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_analyze_sleep_sound_empty is invalid. Received: ", tag));
                } else if (i2 == 88) {
                    if ("layout/item_analyze_sleep_sound_tips_0".equals(tag)) {
                        return new AppNameTextBindingImpl(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_analyze_sleep_sound_tips is invalid. Received: ", tag));
                } else if (i2 == 89) {
                    if ("layout/item_analyze_sleep_sound_title_0".equals(tag)) {
                        return new SleepStatusBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_analyze_sleep_sound_title is invalid. Received: ", tag));
                } else if (i2 == 90) {
                    // item_analyze_sleep_status_percent (90) ends the item_analyze_sleep_ run that
                    // began at 81.
                    if ("layout/item_analyze_sleep_status_percent_0".equals(tag)) {
                        return new SleepReportBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_analyze_sleep_status_percent is invalid. Received: ", tag));
                } else if (i2 == 91) {
                    if ("layout/item_analyze_wake_mood_0".equals(tag)) {
                        return new WakeMoodBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_analyze_wake_mood is invalid. Received: ", tag));
                } else if (i2 == 92) {
                    // item_calendar (92) and item_calendar_title (93) need distinct tags; the
                    // title tag carries the extra "_title".
                    if ("layout/item_calendar_0".equals(tag)) {
                        return new ProgressTextBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_calendar is invalid. Received: ", tag));
                } else if (i2 == 93) {
                    if ("layout/item_calendar_title_0".equals(tag)) {
                        return new TextBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_calendar_title is invalid. Received: ", tag));
                } else if (i2 == 94) {
                    if ("layout/item_date_0".equals(tag)) {
                        return new ProgressCardsBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_date is invalid. Received: ", tag));
                } else if (i2 == 95) {
                    // item_dream_decrypt (95) here, item_home_dream_decrypt (99) below and
                    // activity_dream_decrypt (4) in the first group are separate ids with separate
                    // tags.
                    if ("layout/item_dream_decrypt_0".equals(tag)) {
                        return new RadiusItemBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_dream_decrypt is invalid. Received: ", tag));
                } else if (i2 == 96) {
                    // item_faq (96) has one accepted tag. Any other value throws, with the
                    // received tag appended to the message.
                    if ("layout/item_faq_0".equals(tag)) {
                        return new CountBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_faq is invalid. Received: ", tag));
                } else if (i2 == 97) {
                    if ("layout/item_home_banner_0".equals(tag)) {
                        return new ItemCardBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_home_banner is invalid. Received: ", tag));
                } else if (i2 == 98) {
                    if ("layout/item_home_banner2_0".equals(tag)) {
                        return new SleepDetailBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_home_banner2 is invalid. Received: ", tag));
                } else if (i2 == 99) {
                    // Id 99 is the last id tested explicitly in this group. The next test sends
                    // everything except 100 to null.
                    if ("layout/item_home_dream_decrypt_0".equals(tag)) {
                        return new RadiusStatusBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_home_dream_decrypt is invalid. Received: ", tag));
                } else if (i2 != 100) {
                    return null;
                } else {
                    // Id 100, item_home_footer, is handled in the final else and completes the
                    // second group.
                    if ("layout/item_home_footer_0".equals(tag)) {
                        return new TitleBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_home_footer is invalid. Received: ", tag));
                }
            } else if (i2 == 1) {
                // Group 0 starts with id 1, activity_account. This chain runs only when (i2 - 1) /
                // 50 was 0, that is for ids 1 to 50.
                if ("layout/activity_account_0".equals(tag)) {
                    return new ProfileBinding(view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_account is invalid. Received: ", tag));
            } else if (i2 == 2) {
                // activity_alarm is id 2. A root tagged for activity_account that reaches it
                // throws instead of being bound as id 1.
                if ("layout/activity_alarm_0".equals(tag)) {
                    return new AlarmSettingsBinding(view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_alarm is invalid. Received: ", tag));
            } else if (i2 == 3) {
                // activity_calendar (3) is a screen id; the item_calendar rows at 92 and 93 are
                // checked in the second group.
                if ("layout/activity_calendar_0".equals(tag)) {
                    return new ListPageBinding(view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_calendar is invalid. Received: ", tag));
            } else if (i2 == 4) {
                // Ids 4 and 5 are the two activity_dream_ screens, adjacent in the table.
                if ("layout/activity_dream_decrypt_0".equals(tag)) {
                    return new RecyclerPageBindingImpl(view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_dream_decrypt is invalid. Received: ", tag));
            } else if (i2 == 5) {
                if ("layout/activity_dream_record_0".equals(tag)) {
                    return new DateEditBinding(view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_dream_record is invalid. Received: ", tag));
            } else if (i2 == 6) {
                if ("layout/activity_edit_name_0".equals(tag)) {
                    return new EditPageBinding(view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_edit_name is invalid. Received: ", tag));
            } else if (i2 == 7) {
                // activity_faq (7) and activity_faq_detail (8) differ by the "_detail" suffix,
                // which the exact comparison keeps apart.
                if ("layout/activity_faq_0".equals(tag)) {
                    return new PageBinding(view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_faq is invalid. Received: ", tag));
            } else if (i2 == 8) {
                if ("layout/activity_faq_detail_0".equals(tag)) {
                    return new PolicyPageBinding(view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_faq_detail is invalid. Received: ", tag));
            } else if (i2 == 9) {
                if ("layout/activity_feedback_0".equals(tag)) {
                    return new FeedbackBinding(view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_feedback is invalid. Received: ", tag));
            } else if (i2 == 10) {
                if ("layout/activity_gift_0".equals(tag)) {
                    return new ContentPageBinding(view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_gift is invalid. Received: ", tag));
            } else if (i2 == 11) {
                // activity_guide is 11. The fragment_guide_ pages at 46 to 51 straddle the group
                // boundary, with fragment_guide_sound at 51 in the second group.
                if ("layout/activity_guide_0".equals(tag)) {
                    return new OnboardingBinding(view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_guide is invalid. Received: ", tag));
            } else if (i2 == 12) {
                if ("layout/activity_inaccurate_0".equals(tag)) {
                    return new LoadingDialogBinding(view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_inaccurate is invalid. Received: ", tag));
            } else if (i2 == 13) {
                if ("layout/activity_login_0".equals(tag)) {
                    return new ActivityLoginBinding(view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_login is invalid. Received: ", tag));
            } else if (i2 == 14) {
                // activity_main is id 14 in the table, so (14 - 1) / 50 = 0 places it in this
                // first chain.
                if ("layout/activity_main_0".equals(tag)) {
                    return new HomeBinding(view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_main is invalid. Received: ", tag));
            } else if (i2 == 15) {
                if ("layout/activity_music_list_0".equals(tag)) {
                    return new CycleListBinding(view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_music_list is invalid. Received: ", tag));
            } else if (i2 == 16) {
                if ("layout/activity_music_tab_0".equals(tag)) {
                    return new TipsPagerBindingImpl(view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_music_tab is invalid. Received: ", tag));
            } else if (i2 == 17) {
                // activity_option (17) and activity_option_list (18) are separate ids, and
                // item_option_number sits far away at 114 in createItemBinding.
                if ("layout/activity_option_0".equals(tag)) {
                    return new SettingsStatusBindingImpl(view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_option is invalid. Received: ", tag));
            } else if (i2 == 18) {
                if ("layout/activity_option_list_0".equals(tag)) {
                    return new ImmersivePageBinding(view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_option_list is invalid. Received: ", tag));
            } else if (i2 == 19) {
                if ("layout/activity_pay_0".equals(tag)) {
                    return new LoadingBinding(view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_pay is invalid. Received: ", tag));
            } else if (i2 == 20) {
                if ("layout/activity_player_0".equals(tag)) {
                    return new PlayerFragmentBinding(view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_player is invalid. Received: ", tag));
            } else if (i2 == 21) {
                // activity_premium (21) and fragment_premium (56) are separate ids in separate
                // groups, each checked against its own tag.
                if ("layout/activity_premium_0".equals(tag)) {
                    return new PremiumPageBinding(view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_premium is invalid. Received: ", tag));
            } else if (i2 == 22) {
                if ("layout/activity_ring_0".equals(tag)) {
                    return new RecyclerDialogBinding(view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_ring is invalid. Received: ", tag));
            } else if (i2 == 23) {
                if ("layout/activity_risk_0".equals(tag)) {
                    return new SampleListBinding(view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_risk is invalid. Received: ", tag));
            } else if (i2 == 24) {
                if ("layout/activity_sleep_alarm_0".equals(tag)) {
                    return new WheelDialogBinding(view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_sleep_alarm is invalid. Received: ", tag));
            } else if (i2 == 25) {
                // Example: for id 25, (25 - 1) / 50 = 0, so this first chain checks
                // "layout/activity_sleep_battery_0", and any other tag ends in the throw below.
                if ("layout/activity_sleep_battery_0".equals(tag)) {
                    return new ConfirmDialogBindingImpl(view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_sleep_battery is invalid. Received: ", tag));
            } else if (i2 == 26) {
                if ("layout/activity_sleep_guide_0".equals(tag)) {
                    return new WelcomeBinding(view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_sleep_guide is invalid. Received: ", tag));
            } else if (i2 == 27) {
                if ("layout/activity_sleep_loading_0".equals(tag)) {
                    return new ConstraintBinding(view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_sleep_loading is invalid. Received: ", tag));
            } else if (i2 == 28) {
                // The activity_sleep_ layouts occupy ids 24 to 33 in the table's order.
                if ("layout/activity_sleep_note_choice_0".equals(tag)) {
                    return new SelectDialogBinding(view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_sleep_note_choice is invalid. Received: ", tag));
            } else if (i2 == 29) {
                if ("layout/activity_sleep_note_remind_0".equals(tag)) {
                    return new ConfirmDialogBinding(view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_sleep_note_remind is invalid. Received: ", tag));
            } else if (i2 == 30) {
                if ("layout/activity_sleep_permission_0".equals(tag)) {
                    return new PictureDialogBindingImpl(view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_sleep_permission is invalid. Received: ", tag));
            } else if (i2 == 31) {
                if ("layout/activity_sleep_place_0".equals(tag)) {
                    return new ConfirmDialogBinding2(view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_sleep_place is invalid. Received: ", tag));
            } else if (i2 == 32) {
                if ("layout/activity_sleep_record_0".equals(tag)) {
                    return new MainSleepBinding(view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_sleep_record is invalid. Received: ", tag));
            } else if (i2 == 33) {
                if ("layout/activity_sleep_reminder_0".equals(tag)) {
                    return new SleepSettingBinding(view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_sleep_reminder is invalid. Received: ", tag));
            } else if (i2 == 34) {
                if ("layout/activity_sound_category_0".equals(tag)) {
                    return new RecyclerPageBinding2(view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_sound_category is invalid. Received: ", tag));
            } else if (i2 == 35) {
                if ("layout/activity_special_offer_0".equals(tag)) {
                    return new SubscribeBinding2(view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_special_offer is invalid. Received: ", tag));
            } else if (i2 == 36) {
                // activity_splash is id 36. A root without a tag never gets this far, since the
                // untagged case is rejected before any grouping.
                if ("layout/activity_splash_0".equals(tag)) {
                    return new ProgressItemBinding(view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_splash is invalid. Received: ", tag));
            } else if (i2 == 37) {
                // activity_unsubscribe (37) and dialog_unsubscribe (43) are both in this group but
                // accept different tags.
                if ("layout/activity_unsubscribe_0".equals(tag)) {
                    return new HomeBinding2(view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_unsubscribe is invalid. Received: ", tag));
            } else if (i2 == 38) {
                if ("layout/activity_wakeup_0".equals(tag)) {
                    return new WakeupVideoBindingImpl(view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_wakeup is invalid. Received: ", tag));
            } else if (i2 == 39) {
                if ("layout/activity_web_0".equals(tag)) {
                    return new WebPageBinding(view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_web is invalid. Received: ", tag));
            } else if (i2 == 40) {
                // The dialog_ layouts are ids 40 to 43 and sit in this first group along with the
                // activity_ screens.
                if ("layout/dialog_risk_vip_0".equals(tag)) {
                    return new SubscribeBinding(view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_risk_vip is invalid. Received: ", tag));
            } else if (i2 == 41) {
                if ("layout/dialog_sleep_score_0".equals(tag)) {
                    return new ProgressBinding(view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_sleep_score is invalid. Received: ", tag));
            } else if (i2 == 42) {
                if ("layout/dialog_subscribe_0".equals(tag)) {
                    return new SleepChartBindingImpl(view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_subscribe is invalid. Received: ", tag));
            } else if (i2 == 43) {
                if ("layout/dialog_unsubscribe_0".equals(tag)) {
                    return new UpgradePageBindingImpl(view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_unsubscribe is invalid. Received: ", tag));
            } else if (i2 == 44) {
                // fragment_analyze (44) starts the fragment_ layouts. Those up to 50 are handled
                // here, and 51 to 57 in the second group.
                if ("layout/fragment_analyze_0".equals(tag)) {
                    return new ReportFragmentBindingImpl(view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_analyze is invalid. Received: ", tag));
            } else if (i2 == 45) {
                // fragment_data (45) is handled here because 44 / 50 = 0.
                if ("layout/fragment_data_0".equals(tag)) {
                    return new RecyclerStateBinding2(view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_data is invalid. Received: ", tag));
            } else if (i2 == 46) {
                if ("layout/fragment_guide_age_0".equals(tag)) {
                    return new RecyclerPageBinding(view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_guide_age is invalid. Received: ", tag));
            } else if (i2 == 47) {
                if ("layout/fragment_guide_chart_0".equals(tag)) {
                    return new ScrollPageBinding(view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_guide_chart is invalid. Received: ", tag));
            } else if (i2 == 48) {
                if ("layout/fragment_guide_fire_0".equals(tag)) {
                    return new VideoItemBinding2(view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_guide_fire is invalid. Received: ", tag));
            } else if (i2 == 49) {
                // fragment_guide_intro (49) is the last explicit test of the first chain; id 50
                // follows in the final else.
                if ("layout/fragment_guide_intro_0".equals(tag)) {
                    return new TutorialBinding(view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_guide_intro is invalid. Received: ", tag));
            } else if (i2 != 50) {
                return null;
            } else {
                // Id 50, fragment_guide_need, is the final else of the first group, in the same
                // way that id 100 ends the second.
                if ("layout/fragment_guide_need_0".equals(tag)) {
                    return new RecyclerPageBinding4(view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_guide_need is invalid. Received: ", tag));
            }
        } else {
            // An unmapped layout returns null, but a mapped layout whose root view has no tag is
            // an error here, because no binding can be chosen without the tag.
            throw new RuntimeException("view must have a tag");
        }
    }

    /**
     * Overload for a binding over several root views. Empty input or an unmapped layout returns
     * null. For a mapped layout no binding is built here: a tagged first view gives null, and an
     * untagged one throws the same RuntimeException as the single-view overload.
     */
    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] viewArr, int i) {
        // The length test comes first, so viewArr[0] below is never read from an empty array.
        if (viewArr.length == 0 || layoutIds.get(i) <= 0) {
            return null;
        }
        // Only the first view's tag is examined; the other views in the array are not read.
        if (viewArr[0].getTag() != null) {
            return null;
        }
        // The message matches the single-view overload, so both paths report a missing tag the
        // same way.
        throw new RuntimeException("view must have a tag");
    }

    /**
     * Gives the resource id for a layout name, as found in LayoutNameMap.layoutNameById. A null
     * name, or one that is not in the map, returns 0, which callers read as "unknown to this
     * module".
     */
    @Override // androidx.databinding.DataBinderMapper
    public final int getLayoutId(String str) {
        // num is declared before the if so that the combined condition can assign it and the
        // return after the if can still use it.
        Integer num;
        // The null test short-circuits, so a null name returns 0 without touching the map. The
        // cast expects the map to hold Integer values.
        if (str == null || (num = (Integer) LayoutNameMap.layoutNameById.get(str)) == null) {
            return 0;
        }
        // Unboxing happens only after the null check, so a name missing from the map cannot cause
        // a NullPointerException here.
        return num.intValue();
    }
}
