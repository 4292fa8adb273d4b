/*
 * Checks the data-binding mapper against a fixed table pairing each layout name with its binding
 * class name. The first case requires the table and DataBinderMapperImpl.layoutIds to be the same
 * size, then inflates every listed layout through DataBindingUtil in a themed context and checks
 * the binding class, the root's link back to its binding and that every view or nested-binding
 * field was filled. Failures are gathered instead of thrown, so one run lists every broken layout.
 * The second case expects d_2.b to refuse a root whose tag names another layout, or that has no
 * tag, with exact messages.
 */
package com.example.mysleep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;
import androidx.databinding.k_2;

import com.bestsleeptrack.clockapp.R;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The binding mapper: every layout of its table inflates into its binding class through DataBindingUtil. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBinderMapperImplTest {
    /** Layout of the table and the binding class the mapper builds for it. */
    private static final String[] TABLE = {
            "activity_account=ProfileBinding", "activity_alarm=AlarmSettingsBinding",
            "activity_calendar=ListPageBinding", "activity_dream_decrypt=RecyclerPageBindingImpl",
            "activity_dream_record=DateEditBinding", "activity_edit_name=EditPageBinding",
            "activity_faq=PageBinding", "activity_faq_detail=PolicyPageBinding",
            "activity_feedback=FeedbackBinding", "activity_gift=ContentPageBinding",
            "activity_guide=OnboardingBinding", "activity_inaccurate=LoadingDialogBinding",
            "activity_login=ActivityLoginBinding", "activity_main=HomeBinding",
            "activity_music_list=CycleListBinding", "activity_music_tab=TipsPagerBindingImpl",
            "activity_option=SettingsStatusBindingImpl",
            "activity_option_list=ImmersivePageBinding", "activity_pay=LoadingBinding",
            "activity_player=PlayerFragmentBinding", "activity_premium=PremiumPageBinding",
            "activity_ring=RecyclerDialogBinding", "activity_risk=SampleListBinding",
            "activity_sleep_alarm=WheelDialogBinding",
            "activity_sleep_battery=ConfirmDialogBindingImpl",
            "activity_sleep_guide=WelcomeBinding", "activity_sleep_loading=ConstraintBinding",
            "activity_sleep_note_choice=SelectDialogBinding",
            "activity_sleep_note_remind=ConfirmDialogBinding",
            "activity_sleep_permission=PictureDialogBindingImpl",
            "activity_sleep_place=ConfirmDialogBinding2", "activity_sleep_record=MainSleepBinding",
            "activity_sleep_reminder=SleepSettingBinding",
            "activity_sound_category=RecyclerPageBinding2",
            "activity_special_offer=SubscribeBinding2", "activity_splash=ProgressItemBinding",
            "activity_unsubscribe=HomeBinding2", "activity_wakeup=WakeupVideoBindingImpl",
            "activity_web=WebPageBinding", "dialog_risk_vip=SubscribeBinding",
            "dialog_sleep_score=ProgressBinding", "dialog_subscribe=SleepChartBindingImpl",
            "dialog_unsubscribe=UpgradePageBindingImpl",
            "fragment_analyze=ReportFragmentBindingImpl", "fragment_data=RecyclerStateBinding2",
            "fragment_guide_age=RecyclerPageBinding", "fragment_guide_chart=ScrollPageBinding",
            "fragment_guide_fire=VideoItemBinding2", "fragment_guide_intro=TutorialBinding",
            "fragment_guide_need=RecyclerPageBinding4",
            "fragment_guide_sound=SoundRecordBindingImpl", "fragment_home=HomeFragmentBinding",
            "fragment_mine=SettingsBinding", "fragment_music_list=TabsBinding",
            "fragment_music_tab=RefreshListBindingImpl",
            "fragment_premium=MediaPlaceholderBindingImpl", "fragment_sub_tab=TabPagerBinding3",
            "include_choice_mood=MoodPickerBinding", "include_demo_report_tips=BlockingBinding",
            "include_exit_record=TipsDialogBinding", "include_function_desc=RiskScoreBinding",
            "include_gift_bar=FrameBinding2", "include_login=DialogMessageBinding",
            "include_player=MusicPlayerBindingImpl", "include_premium_style1=OffItemBindingImpl",
            "include_premium_style2=ProductsBinding", "include_premium_style3=ProductListBinding",
            "include_report_guide=GuideBinding", "include_risk_desc=SoundPickerBinding",
            "include_score_desc=ProgressDialogBindingImpl", "include_turntable=TurntableBinding",
            "item_age=AgeItemBinding", "item_analyze_chart=SleepSummaryBinding",
            "item_analyze_dream_record=HomeBannerContainerBinding",
            "item_analyze_install_days=InstallDaysBinding", "item_analyze_lock=UnlockBannerBinding",
            "item_analyze_lock2=RiskBinding", "item_analyze_risk=RiskListBinding",
            "item_analyze_risk_title=QuestionBinding", "item_analyze_score=SleepScoreBindingImpl",
            "item_analyze_sleep_apnea=ApneaSummaryBinding",
            "item_analyze_sleep_noise=DecibelItemBinding",
            "item_analyze_sleep_note=ProductItemBinding",
            "item_analyze_sleep_snore=SnoreItemBinding",
            "item_analyze_sleep_sound=WaveItemBindingImpl",
            "item_analyze_sleep_sound_category=AudioClipItemBinding",
            "item_analyze_sleep_sound_empty=EmptyAudioBinding",
            "item_analyze_sleep_sound_tips=AppNameTextBindingImpl",
            "item_analyze_sleep_sound_title=SleepStatusBinding",
            "item_analyze_sleep_status_percent=SleepReportBinding",
            "item_analyze_wake_mood=WakeMoodBinding", "item_calendar=ProgressTextBinding",
            "item_calendar_title=TextBinding", "item_date=ProgressCardsBinding",
            "item_dream_decrypt=RadiusItemBinding", "item_faq=CountBinding",
            "item_home_banner=ItemCardBinding", "item_home_banner2=SleepDetailBinding",
            "item_home_dream_decrypt=RadiusStatusBinding", "item_home_footer=TitleBinding",
            "item_home_grid=ItemDiscoverAudioBinding", "item_home_header=ItemHomeHeaderBinding",
            "item_home_horizontal=AudioItemBindingImpl", "item_home_horizontal2=AudioItemBinding2",
            "item_home_horizontal3=AudioPicItemBinding",
            "item_home_list_grid=HomeListHorizontalBindingImpl",
            "item_home_list_horizontal=HomeGroupBinding",
            "item_home_list_horizontal2=HomeGroupItemBinding",
            "item_home_login=IncludeLoginBinding", "item_mix_noise=AudioItemBinding3",
            "item_music=AudioItemBinding4", "item_music_login=LoginContainerBinding",
            "item_need=CheckableItemBinding", "item_option_number=SnoozeItemBinding",
            "item_remix=RemixProgressBinding", "item_report_guide1=ReportGuideBinding",
            "item_report_guide2=PictureItemBinding", "item_report_guide3=CardItemBindingImpl",
            "item_report_guide4=PictureItemBinding2", "item_report_guide5=PictureListItemBinding",
            "item_report_guide6=ItemReportGuide6Binding", "item_report_guide7=ArticleItemBinding",
            "item_risk=RiskItemBinding", "item_risk_vip=LottieItemBindingImpl",
            "item_save_day_report=SelectableLabelBinding", "item_sleep_note=NoteCheckBindingImpl",
            "item_sleep_note_title=NoteTextBindingImpl", "item_sound_category=CategoryItemBinding",
            "item_sub_tab=TintedLabelBinding", "item_video=VideoItemBinding",
            "item_vip_all_benefit=EmptyLayoutBinding", "item_vip_benefit=TitleItemBinding",
            "item_white_noise=AudioItemBinding5"
    };

    /**
     * Layouts are inflated with R.style.AppTheme, because the plain Application set by Config does
     * not supply that theme.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void everyLayoutOfTheTableInflatesIntoItsBindingWithItsViews() throws Exception {
        // A layout added to or dropped from the mapper without a matching table change fails here;
        // only counts are compared, so a renamed layout is caught by the inflation below instead.
        assertEquals(TABLE.length, DataBinderMapperImpl.layoutIds.size());
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failures = new ArrayList<>();
        for (String entry : TABLE) {
            // Each entry splits at its first '=': activity_web=WebPageBinding gives the layout
            // activity_web and the class WebPageBinding.
            String layout = entry.substring(0, entry.indexOf('='));
            try {
                checkLayout(inflater, layout, entry.substring(entry.indexOf('=') + 1));
            } catch (Throwable e) {
                failures.add(layout + ": " + e);
            }
        }
        // Comparing with the empty string puts every failure line in the assertion message when
        // any exist.
        assertEquals("", String.join("\n", failures));
    }

    private void checkLayout(LayoutInflater inflater, String layout, String bindingClass) throws Exception {
        // getIdentifier returns 0 when no layout has that name; the inflation below then fails and
        // the layout is reported.
        int layoutId = context.getResources().getIdentifier(layout, "layout", context.getPackageName());
        // The new FrameLayout only supplies layout params; with attachToRoot false the view is not
        // added to it.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, new FrameLayout(context), false);
        // Binding classes must sit in app.databinding under the table's name, so a layout mapped
        // to another class fails here.
        assertEquals("app.databinding." + bindingClass, binding.getClass().getName());
        // The root must hand back this same instance, which shows the binding tagged its root
        // view.
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
        // every view and included binding that the binding holds was found in the layout
        for (Class<?> c = binding.getClass(); c != k_2.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                // Only View and ViewDataBinding fields count; static ones are skipped because they
                // do not belong to this binding.
                boolean held = View.class.isAssignableFrom(field.getType()) || ViewDataBinding.class.isAssignableFrom(field.getType());
                if (held && !Modifier.isStatic(field.getModifiers())) {
                    // Generated fields may be private or protected, so access is opened; a null
                    // field is reported under its own name.
                    field.setAccessible(true);
                    assertNotNull(field.getName(), field.get(binding));
                }
            }
        }
    }

    @Test
    public void aRootWhoseTagIsNotTheLayoutsIsRefused() {
        View view = new FrameLayout(context);
        // The tag names activity_web, so asking for activity_main or item_video must be refused
        // with a message naming both the requested layout and the tag received.
        view.setTag("layout/activity_web_0");
        assertRefused(view, R.layout.activity_main, "The tag for activity_main is invalid. Received: layout/activity_web_0");
        assertRefused(view, R.layout.item_video, "The tag for item_video is invalid. Received: layout/activity_web_0");
        view.setTag(null);
        // With no tag at all a different message is expected.
        assertRefused(view, R.layout.activity_main, "view must have a tag");
    }

    private static void assertRefused(View view, int layoutId, String message) {
        try {
            d_2.b(view, layoutId);
            // fail throws an AssertionError, which the RuntimeException catch below does not
            // catch, so a view that binds fails the case and reports its tag.
            fail("bound with tag " + view.getTag());
        } catch (RuntimeException e) {
            // Messages are compared exactly, so any change in their wording fails this case.
            assertEquals(message, e.getMessage());
        }
    }
}
