package com.belviza.tools.screen;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class anim {
        public static final int anim=0x7f040000;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int blue=0x7f020000;
        public static final int blue_purple=0x7f020001;
        public static final int contact=0x7f020002;
        public static final int cyan=0x7f020003;
        public static final int cyan_blue=0x7f020004;
        public static final int gray=0x7f020005;
        public static final int green=0x7f020006;
        public static final int green_cyan=0x7f020007;
        public static final int ic_launcher=0x7f020008;
        public static final int mycolor=0x7f020009;
        public static final int pink=0x7f02000a;
        public static final int purple_red=0x7f02000b;
        public static final int red=0x7f02000c;
        public static final int red_yellow=0x7f02000d;
        public static final int umeng_common_gradient_green=0x7f02000e;
        public static final int umeng_common_gradient_orange=0x7f02000f;
        public static final int umeng_common_gradient_red=0x7f020010;
        public static final int umeng_update_btn_check_off_focused_holo_light=0x7f020011;
        public static final int umeng_update_btn_check_off_holo_light=0x7f020012;
        public static final int umeng_update_btn_check_off_pressed_holo_light=0x7f020013;
        public static final int umeng_update_btn_check_on_focused_holo_light=0x7f020014;
        public static final int umeng_update_btn_check_on_holo_light=0x7f020015;
        public static final int umeng_update_btn_check_on_pressed_holo_light=0x7f020016;
        public static final int umeng_update_button_cancel_bg_focused=0x7f020017;
        public static final int umeng_update_button_cancel_bg_normal=0x7f020018;
        public static final int umeng_update_button_cancel_bg_selector=0x7f020019;
        public static final int umeng_update_button_cancel_bg_tap=0x7f02001a;
        public static final int umeng_update_button_check_selector=0x7f02001b;
        public static final int umeng_update_button_close_bg_selector=0x7f02001c;
        public static final int umeng_update_button_ok_bg_focused=0x7f02001d;
        public static final int umeng_update_button_ok_bg_normal=0x7f02001e;
        public static final int umeng_update_button_ok_bg_selector=0x7f02001f;
        public static final int umeng_update_button_ok_bg_tap=0x7f020020;
        public static final int umeng_update_close_bg_normal=0x7f020021;
        public static final int umeng_update_close_bg_tap=0x7f020022;
        public static final int umeng_update_dialog_bg=0x7f020023;
        public static final int umeng_update_title_bg=0x7f020024;
        public static final int umeng_update_wifi_disable=0x7f020025;
        public static final int yellow=0x7f020026;
        public static final int yellow_green=0x7f020027;
    }
    public static final class id {
        public static final int button_info=0x7f080002;
        public static final int device_cpu=0x7f08000b;
        public static final int device_gpu=0x7f08000c;
        public static final int device_name=0x7f08000a;
        public static final int device_ratio=0x7f08000d;
        public static final int device_size=0x7f08000e;
        public static final int edition=0x7f080007;
        public static final int gridview=0x7f080010;
        public static final int info=0x7f080003;
        public static final int iv=0x7f080011;
        public static final int ll_weima=0x7f080004;
        public static final int menu_settings=0x7f080022;
        public static final int qq=0x7f080008;
        public static final int remind=0x7f080006;
        public static final int srl=0x7f080000;
        public static final int system_id=0x7f08000f;
        public static final int tv=0x7f080012;
        public static final int umeng_common_icon_view=0x7f080013;
        public static final int umeng_common_notification=0x7f080017;
        public static final int umeng_common_notification_controller=0x7f080014;
        public static final int umeng_common_progress_bar=0x7f08001a;
        public static final int umeng_common_progress_text=0x7f080019;
        public static final int umeng_common_rich_notification_cancel=0x7f080016;
        public static final int umeng_common_rich_notification_continue=0x7f080015;
        public static final int umeng_common_title=0x7f080018;
        public static final int umeng_update_content=0x7f08001d;
        public static final int umeng_update_id_cancel=0x7f080020;
        public static final int umeng_update_id_check=0x7f08001e;
        public static final int umeng_update_id_close=0x7f08001c;
        public static final int umeng_update_id_ignore=0x7f080021;
        public static final int umeng_update_id_ok=0x7f08001f;
        public static final int umeng_update_wifi_indicator=0x7f08001b;
        public static final int viewpager=0x7f080001;
        public static final int webchat=0x7f080009;
        public static final int weima=0x7f080005;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int brightness=0x7f030001;
        public static final int contact=0x7f030002;
        public static final int contact1=0x7f030003;
        public static final int device_info=0x7f030004;
        public static final int device_info1=0x7f030005;
        public static final int device_item=0x7f030006;
        public static final int gradientcolor=0x7f030007;
        public static final int graylevel=0x7f030008;
        public static final int item_gridview=0x7f030009;
        public static final int umeng_common_download_notification=0x7f03000a;
        public static final int umeng_update_dialog=0x7f03000b;
    }
    public static final class menu {
        public static final int activity_main=0x7f070000;
    }
    public static final class string {
        public static final int UMAppUpdate=0x7f05002b;
        public static final int UMBreak_Network=0x7f050023;
        public static final int UMDialog_InstallAPK=0x7f05002f;
        public static final int UMGprsCondition=0x7f050029;
        public static final int UMIgnore=0x7f05002d;
        public static final int UMNewVersion=0x7f050025;
        public static final int UMNotNow=0x7f05002c;
        public static final int UMTargetSize=0x7f050028;
        public static final int UMToast_IsUpdating=0x7f05002e;
        public static final int UMUpdateCheck=0x7f050030;
        public static final int UMUpdateContent=0x7f050026;
        public static final int UMUpdateNow=0x7f05002a;
        public static final int UMUpdateSize=0x7f050027;
        public static final int UMUpdateTitle=0x7f050024;
        public static final int app_name=0x7f050005;
        public static final int brightness=0x7f050010;
        public static final int can_not_find_version_name=0x7f050013;
        public static final int color=0x7f05000a;
        public static final int device_cpu=0x7f050004;
        public static final int device_infos=0x7f050000;
        public static final int device_name=0x7f050001;
        public static final int device_ratio=0x7f050003;
        public static final int end=0x7f05000c;
        public static final int exit=0x7f050011;
        public static final int gray_level=0x7f050008;
        public static final int hello_world=0x7f050007;
        public static final int menu_settings=0x7f050006;
        public static final int qq=0x7f05000d;
        public static final int solid_color=0x7f050009;
        public static final int start=0x7f05000b;
        public static final int system_id=0x7f050002;
        public static final int umeng_common_action_cancel=0x7f050018;
        public static final int umeng_common_action_continue=0x7f050017;
        public static final int umeng_common_action_info_exist=0x7f050014;
        public static final int umeng_common_action_pause=0x7f050016;
        public static final int umeng_common_download_failed=0x7f05001e;
        public static final int umeng_common_download_finish=0x7f05001f;
        public static final int umeng_common_download_notification_prefix=0x7f050019;
        public static final int umeng_common_icon=0x7f050022;
        public static final int umeng_common_info_interrupt=0x7f050015;
        public static final int umeng_common_network_break_alert=0x7f05001d;
        public static final int umeng_common_patch_finish=0x7f050020;
        public static final int umeng_common_pause_notification_prefix=0x7f05001a;
        public static final int umeng_common_silent_download_finish=0x7f050021;
        public static final int umeng_common_start_download_notification=0x7f05001b;
        public static final int umeng_common_start_patch_notification=0x7f05001c;
        public static final int version_name=0x7f050012;
        public static final int webchat=0x7f05000e;
        public static final int weima=0x7f05000f;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f060000;
        public static final int AppTheme=0x7f060002;
        public static final int TvliveAppTheme=0x7f060001;
    }
}
