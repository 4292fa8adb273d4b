/*
 * Builds, once when the class is first initialized, a lookup table from data-binding tag strings
 * to the matching R.layout resource ids, so code holding only a tag can find the layout it belongs
 * to. The class is abstract, has no instances and no methods, so the one static map is its whole
 * state, reached as LayoutNameMap.layoutNameById. Every entry is written inside the static
 * initializer before outside code can read the field, and nothing in the class adds or removes
 * entries after that.
 */
package app.coroutines;

import com.bestsleeptrack.clockapp.R;

import java.util.HashMap;

/** Maps data-binding layout tags to their layout resource ids. */
public abstract class LayoutNameMap {
    /**
     * Keys are tag strings and values are boxed Integer layout ids. HashMap.get returns null for
     * any tag that is not listed here, so a caller that unboxes the result straight to int will
     * throw NullPointerException on an unknown tag and must check for null first. The map is
     * static, so every reader in the process sees the same instance.
     */
    public static final HashMap<String, Integer> layoutNameById;

    static {
        // The initial capacity of 133 equals the number of put calls below. HashMap rounds it up
        // to a power of two, giving 256 buckets, and with the default load factor of 0.75 the
        // table resizes only after 192 entries. So the 133 entries are inserted with no rehashing
        // along the way.
        HashMap<String, Integer> hashMap = new HashMap(133);
        // The field is assigned before the puts, but no other thread can see a half-filled map.
        // The JVM runs this static block under the class initialization lock, and any access to
        // layoutNameById from another thread waits until the block has finished.
        layoutNameById = hashMap;
        // Every key follows one pattern: the literal prefix "layout/", then the resource name,
        // then "_0". For example, "layout/activity_account_0" maps to R.layout.activity_account.
        // Lookups are exact string matches, so a tag with another suffix such as "_1", or one
        // without the prefix, finds nothing. Entries are listed alphabetically and grouped by
        // prefix (activity, dialog, fragment, include, item), but that order has no effect on
        // lookups. The 39 activity_ entries run from here through activity_web.
        hashMap.put("layout/activity_account_0", Integer.valueOf(R.layout.activity_account));
        hashMap.put("layout/activity_alarm_0", Integer.valueOf(R.layout.activity_alarm));
        hashMap.put("layout/activity_calendar_0", Integer.valueOf(R.layout.activity_calendar));
        hashMap.put("layout/activity_dream_decrypt_0", Integer.valueOf(R.layout.activity_dream_decrypt));
        hashMap.put("layout/activity_dream_record_0", Integer.valueOf(R.layout.activity_dream_record));
        hashMap.put("layout/activity_edit_name_0", Integer.valueOf(R.layout.activity_edit_name));
        hashMap.put("layout/activity_faq_0", Integer.valueOf(R.layout.activity_faq));
        hashMap.put("layout/activity_faq_detail_0", Integer.valueOf(R.layout.activity_faq_detail));
        hashMap.put("layout/activity_feedback_0", Integer.valueOf(R.layout.activity_feedback));
        hashMap.put("layout/activity_gift_0", Integer.valueOf(R.layout.activity_gift));
        hashMap.put("layout/activity_guide_0", Integer.valueOf(R.layout.activity_guide));
        hashMap.put("layout/activity_inaccurate_0", Integer.valueOf(R.layout.activity_inaccurate));
        hashMap.put("layout/activity_login_0", Integer.valueOf(R.layout.activity_login));
        hashMap.put("layout/activity_main_0", Integer.valueOf(R.layout.activity_main));
        hashMap.put("layout/activity_music_list_0", Integer.valueOf(R.layout.activity_music_list));
        hashMap.put("layout/activity_music_tab_0", Integer.valueOf(R.layout.activity_music_tab));
        hashMap.put("layout/activity_option_0", Integer.valueOf(R.layout.activity_option));
        hashMap.put("layout/activity_option_list_0", Integer.valueOf(R.layout.activity_option_list));
        hashMap.put("layout/activity_pay_0", Integer.valueOf(R.layout.activity_pay));
        hashMap.put("layout/activity_player_0", Integer.valueOf(R.layout.activity_player));
        hashMap.put("layout/activity_premium_0", Integer.valueOf(R.layout.activity_premium));
        hashMap.put("layout/activity_ring_0", Integer.valueOf(R.layout.activity_ring));
        hashMap.put("layout/activity_risk_0", Integer.valueOf(R.layout.activity_risk));
        hashMap.put("layout/activity_sleep_alarm_0", Integer.valueOf(R.layout.activity_sleep_alarm));
        hashMap.put("layout/activity_sleep_battery_0", Integer.valueOf(R.layout.activity_sleep_battery));
        hashMap.put("layout/activity_sleep_guide_0", Integer.valueOf(R.layout.activity_sleep_guide));
        hashMap.put("layout/activity_sleep_loading_0", Integer.valueOf(R.layout.activity_sleep_loading));
        hashMap.put("layout/activity_sleep_note_choice_0", Integer.valueOf(R.layout.activity_sleep_note_choice));
        hashMap.put("layout/activity_sleep_note_remind_0", Integer.valueOf(R.layout.activity_sleep_note_remind));
        hashMap.put("layout/activity_sleep_permission_0", Integer.valueOf(R.layout.activity_sleep_permission));
        hashMap.put("layout/activity_sleep_place_0", Integer.valueOf(R.layout.activity_sleep_place));
        hashMap.put("layout/activity_sleep_record_0", Integer.valueOf(R.layout.activity_sleep_record));
        hashMap.put("layout/activity_sleep_reminder_0", Integer.valueOf(R.layout.activity_sleep_reminder));
        hashMap.put("layout/activity_sound_category_0", Integer.valueOf(R.layout.activity_sound_category));
        hashMap.put("layout/activity_special_offer_0", Integer.valueOf(R.layout.activity_special_offer));
        hashMap.put("layout/activity_splash_0", Integer.valueOf(R.layout.activity_splash));
        hashMap.put("layout/activity_unsubscribe_0", Integer.valueOf(R.layout.activity_unsubscribe));
        hashMap.put("layout/activity_wakeup_0", Integer.valueOf(R.layout.activity_wakeup));
        hashMap.put("layout/activity_web_0", Integer.valueOf(R.layout.activity_web));
        // The four dialog_ layouts use the same key pattern as the activity entries above.
        hashMap.put("layout/dialog_risk_vip_0", Integer.valueOf(R.layout.dialog_risk_vip));
        hashMap.put("layout/dialog_sleep_score_0", Integer.valueOf(R.layout.dialog_sleep_score));
        hashMap.put("layout/dialog_subscribe_0", Integer.valueOf(R.layout.dialog_subscribe));
        hashMap.put("layout/dialog_unsubscribe_0", Integer.valueOf(R.layout.dialog_unsubscribe));
        // The 14 fragment_ entries begin here, six of them the fragment_guide_ screens. Each is
        // keyed by its own full name, so similar names never share an entry.
        hashMap.put("layout/fragment_analyze_0", Integer.valueOf(R.layout.fragment_analyze));
        hashMap.put("layout/fragment_data_0", Integer.valueOf(R.layout.fragment_data));
        hashMap.put("layout/fragment_guide_age_0", Integer.valueOf(R.layout.fragment_guide_age));
        hashMap.put("layout/fragment_guide_chart_0", Integer.valueOf(R.layout.fragment_guide_chart));
        hashMap.put("layout/fragment_guide_fire_0", Integer.valueOf(R.layout.fragment_guide_fire));
        hashMap.put("layout/fragment_guide_intro_0", Integer.valueOf(R.layout.fragment_guide_intro));
        hashMap.put("layout/fragment_guide_need_0", Integer.valueOf(R.layout.fragment_guide_need));
        hashMap.put("layout/fragment_guide_sound_0", Integer.valueOf(R.layout.fragment_guide_sound));
        hashMap.put("layout/fragment_home_0", Integer.valueOf(R.layout.fragment_home));
        hashMap.put("layout/fragment_mine_0", Integer.valueOf(R.layout.fragment_mine));
        hashMap.put("layout/fragment_music_list_0", Integer.valueOf(R.layout.fragment_music_list));
        hashMap.put("layout/fragment_music_tab_0", Integer.valueOf(R.layout.fragment_music_tab));
        hashMap.put("layout/fragment_premium_0", Integer.valueOf(R.layout.fragment_premium));
        hashMap.put("layout/fragment_sub_tab_0", Integer.valueOf(R.layout.fragment_sub_tab));
        // The 14 include_ entries begin here. The three include_premium_style variants are
        // separate resources, each with its own key.
        hashMap.put("layout/include_choice_mood_0", Integer.valueOf(R.layout.include_choice_mood));
        hashMap.put("layout/include_demo_report_tips_0", Integer.valueOf(R.layout.include_demo_report_tips));
        hashMap.put("layout/include_exit_record_0", Integer.valueOf(R.layout.include_exit_record));
        hashMap.put("layout/include_function_desc_0", Integer.valueOf(R.layout.include_function_desc));
        hashMap.put("layout/include_gift_bar_0", Integer.valueOf(R.layout.include_gift_bar));
        hashMap.put("layout/include_login_0", Integer.valueOf(R.layout.include_login));
        hashMap.put("layout/include_player_0", Integer.valueOf(R.layout.include_player));
        hashMap.put("layout/include_premium_style1_0", Integer.valueOf(R.layout.include_premium_style1));
        hashMap.put("layout/include_premium_style2_0", Integer.valueOf(R.layout.include_premium_style2));
        hashMap.put("layout/include_premium_style3_0", Integer.valueOf(R.layout.include_premium_style3));
        hashMap.put("layout/include_report_guide_0", Integer.valueOf(R.layout.include_report_guide));
        hashMap.put("layout/include_risk_desc_0", Integer.valueOf(R.layout.include_risk_desc));
        hashMap.put("layout/include_score_desc_0", Integer.valueOf(R.layout.include_score_desc));
        hashMap.put("layout/include_turntable_0", Integer.valueOf(R.layout.include_turntable));
        // The item_ group is the largest, with 62 entries running to the end of the block. The 19
        // item_analyze_ keys among them differ only in their middle segment.
        hashMap.put("layout/item_age_0", Integer.valueOf(R.layout.item_age));
        hashMap.put("layout/item_analyze_chart_0", Integer.valueOf(R.layout.item_analyze_chart));
        hashMap.put("layout/item_analyze_dream_record_0", Integer.valueOf(R.layout.item_analyze_dream_record));
        hashMap.put("layout/item_analyze_install_days_0", Integer.valueOf(R.layout.item_analyze_install_days));
        hashMap.put("layout/item_analyze_lock_0", Integer.valueOf(R.layout.item_analyze_lock));
        hashMap.put("layout/item_analyze_lock2_0", Integer.valueOf(R.layout.item_analyze_lock2));
        hashMap.put("layout/item_analyze_risk_0", Integer.valueOf(R.layout.item_analyze_risk));
        hashMap.put("layout/item_analyze_risk_title_0", Integer.valueOf(R.layout.item_analyze_risk_title));
        hashMap.put("layout/item_analyze_score_0", Integer.valueOf(R.layout.item_analyze_score));
        hashMap.put("layout/item_analyze_sleep_apnea_0", Integer.valueOf(R.layout.item_analyze_sleep_apnea));
        hashMap.put("layout/item_analyze_sleep_noise_0", Integer.valueOf(R.layout.item_analyze_sleep_noise));
        hashMap.put("layout/item_analyze_sleep_note_0", Integer.valueOf(R.layout.item_analyze_sleep_note));
        hashMap.put("layout/item_analyze_sleep_snore_0", Integer.valueOf(R.layout.item_analyze_sleep_snore));
        hashMap.put("layout/item_analyze_sleep_sound_0", Integer.valueOf(R.layout.item_analyze_sleep_sound));
        hashMap.put("layout/item_analyze_sleep_sound_category_0", Integer.valueOf(R.layout.item_analyze_sleep_sound_category));
        hashMap.put("layout/item_analyze_sleep_sound_empty_0", Integer.valueOf(R.layout.item_analyze_sleep_sound_empty));
        hashMap.put("layout/item_analyze_sleep_sound_tips_0", Integer.valueOf(R.layout.item_analyze_sleep_sound_tips));
        hashMap.put("layout/item_analyze_sleep_sound_title_0", Integer.valueOf(R.layout.item_analyze_sleep_sound_title));
        hashMap.put("layout/item_analyze_sleep_status_percent_0", Integer.valueOf(R.layout.item_analyze_sleep_status_percent));
        hashMap.put("layout/item_analyze_wake_mood_0", Integer.valueOf(R.layout.item_analyze_wake_mood));
        hashMap.put("layout/item_calendar_0", Integer.valueOf(R.layout.item_calendar));
        hashMap.put("layout/item_calendar_title_0", Integer.valueOf(R.layout.item_calendar_title));
        hashMap.put("layout/item_date_0", Integer.valueOf(R.layout.item_date));
        hashMap.put("layout/item_dream_decrypt_0", Integer.valueOf(R.layout.item_dream_decrypt));
        hashMap.put("layout/item_faq_0", Integer.valueOf(R.layout.item_faq));
        // A digit inside a resource name is separate from the trailing "_0" of the key. For
        // example, "layout/item_home_banner2_0" maps to R.layout.item_home_banner2, while
        // "layout/item_home_banner_0" maps to R.layout.item_home_banner.
        hashMap.put("layout/item_home_banner_0", Integer.valueOf(R.layout.item_home_banner));
        hashMap.put("layout/item_home_banner2_0", Integer.valueOf(R.layout.item_home_banner2));
        hashMap.put("layout/item_home_dream_decrypt_0", Integer.valueOf(R.layout.item_home_dream_decrypt));
        hashMap.put("layout/item_home_footer_0", Integer.valueOf(R.layout.item_home_footer));
        hashMap.put("layout/item_home_grid_0", Integer.valueOf(R.layout.item_home_grid));
        hashMap.put("layout/item_home_header_0", Integer.valueOf(R.layout.item_home_header));
        hashMap.put("layout/item_home_horizontal_0", Integer.valueOf(R.layout.item_home_horizontal));
        hashMap.put("layout/item_home_horizontal2_0", Integer.valueOf(R.layout.item_home_horizontal2));
        hashMap.put("layout/item_home_horizontal3_0", Integer.valueOf(R.layout.item_home_horizontal3));
        hashMap.put("layout/item_home_list_grid_0", Integer.valueOf(R.layout.item_home_list_grid));
        hashMap.put("layout/item_home_list_horizontal_0", Integer.valueOf(R.layout.item_home_list_horizontal));
        hashMap.put("layout/item_home_list_horizontal2_0", Integer.valueOf(R.layout.item_home_list_horizontal2));
        hashMap.put("layout/item_home_login_0", Integer.valueOf(R.layout.item_home_login));
        hashMap.put("layout/item_mix_noise_0", Integer.valueOf(R.layout.item_mix_noise));
        hashMap.put("layout/item_music_0", Integer.valueOf(R.layout.item_music));
        hashMap.put("layout/item_music_login_0", Integer.valueOf(R.layout.item_music_login));
        hashMap.put("layout/item_need_0", Integer.valueOf(R.layout.item_need));
        hashMap.put("layout/item_option_number_0", Integer.valueOf(R.layout.item_option_number));
        hashMap.put("layout/item_remix_0", Integer.valueOf(R.layout.item_remix));
        // Seven numbered item_report_guide layouts follow, one key for each number from 1 to 7.
        hashMap.put("layout/item_report_guide1_0", Integer.valueOf(R.layout.item_report_guide1));
        hashMap.put("layout/item_report_guide2_0", Integer.valueOf(R.layout.item_report_guide2));
        hashMap.put("layout/item_report_guide3_0", Integer.valueOf(R.layout.item_report_guide3));
        hashMap.put("layout/item_report_guide4_0", Integer.valueOf(R.layout.item_report_guide4));
        hashMap.put("layout/item_report_guide5_0", Integer.valueOf(R.layout.item_report_guide5));
        hashMap.put("layout/item_report_guide6_0", Integer.valueOf(R.layout.item_report_guide6));
        hashMap.put("layout/item_report_guide7_0", Integer.valueOf(R.layout.item_report_guide7));
        hashMap.put("layout/item_risk_0", Integer.valueOf(R.layout.item_risk));
        hashMap.put("layout/item_risk_vip_0", Integer.valueOf(R.layout.item_risk_vip));
        hashMap.put("layout/item_save_day_report_0", Integer.valueOf(R.layout.item_save_day_report));
        hashMap.put("layout/item_sleep_note_0", Integer.valueOf(R.layout.item_sleep_note));
        hashMap.put("layout/item_sleep_note_title_0", Integer.valueOf(R.layout.item_sleep_note_title));
        hashMap.put("layout/item_sound_category_0", Integer.valueOf(R.layout.item_sound_category));
        hashMap.put("layout/item_sub_tab_0", Integer.valueOf(R.layout.item_sub_tab));
        hashMap.put("layout/item_video_0", Integer.valueOf(R.layout.item_video));
        hashMap.put("layout/item_vip_all_benefit_0", Integer.valueOf(R.layout.item_vip_all_benefit));
        hashMap.put("layout/item_vip_benefit_0", Integer.valueOf(R.layout.item_vip_benefit));
        // This is the last of the 133 entries. A new layout needs its own put in this block to be
        // findable by tag, and the map stays below its resize threshold of 192 until 59 more
        // entries are added.
        hashMap.put("layout/item_white_noise_0", Integer.valueOf(R.layout.item_white_noise));
    }
}
