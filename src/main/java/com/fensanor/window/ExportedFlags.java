/*
 * Reports whether the platform window flag scvh_private_display_support is on, reading it lazily
 * through AconfigPackage. isEnabled calls loadFlags on the shared instance while loaded is false.
 * loadFlags reads many flags from the com.android.window.flags package, keeps only the
 * private-display value in a static field, and then marks the load as done. On VANILLA_ICE_CREAM
 * and earlier nothing is read, so the answer is always false.
 */
package com.fensanor.window;

import android.os.Build;
import android.os.flagging.AconfigPackage;
import android.util.Log;

public final class ExportedFlags {
    /**
     * Exists only so that loadFlags can be called; all state lives in static fields.
     */
    private static final ExportedFlags instance = new ExportedFlags();
    /**
     * Volatile, so a thread that sees true also sees the privateDisplaySupport value written
     * before it. No lock is held, so concurrent first calls may each run loadFlags.
     */
    private static volatile boolean loaded = false;
    /**
     * Starts as false and changes only if the private-display read succeeds.
     */
    private static boolean privateDisplaySupport = false;

    public static boolean isEnabled() {
        // On VANILLA_ICE_CREAM or lower, loaded is never set, so every call re-enters loadFlags,
        // which then does nothing.
        if (!loaded) {
            instance.loadFlags();
        }
        return privateDisplaySupport;
    }

    private final void loadFlags() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            try {
                // A failure here or in any later read jumps to the catch blocks and leaves
                // privateDisplaySupport at its previous value.
                AconfigPackage load = AconfigPackage.load("com.android.window.flags");
                // Each read passes false as the value to use when the flag is absent.
                load.getBooleanFlagValue("can_control_touch_mode_api", false);
                load.getBooleanFlagValue("app_compat_properties_api", false);
                load.getBooleanFlagValue("density_390_api", false);
                load.getBooleanFlagValue("vdm_force_app_universal_resizable_api", false);
                load.getBooleanFlagValue("enable_desktop_windowing_app_to_web_education", false);
                load.getBooleanFlagValue("enable_fullscreen_in_new_task_preference", false);
                load.getBooleanFlagValue("enable_require_movable_task_api", false);
                load.getBooleanFlagValue("enable_window_repositioning_api", false);
                load.getBooleanFlagValue("exclude_caption_insets_opt_out_api", false);
                load.getBooleanFlagValue("runtime_density_resolution_for_window_layout", false);
                load.getBooleanFlagValue("bal_additional_start_modes", false);
                load.getBooleanFlagValue("bal_send_intent_with_options", false);
                load.getBooleanFlagValue("bal_strict_mode_ro", false);
                load.getBooleanFlagValue("multi_crop", false);
                load.getBooleanFlagValue("predictive_back_priority_system_navigation_observer", false);
                load.getBooleanFlagValue("predictive_back_swipe_edge_none_api", false);
                load.getBooleanFlagValue("predictive_back_timestamp_api", false);
                load.getBooleanFlagValue("support_custom_dim_color", false);
                load.getBooleanFlagValue("always_update_wallpaper_permission", false);
                load.getBooleanFlagValue("enable_interactive_picture_in_picture", false);
                load.getBooleanFlagValue("add_window_infos_reported_listener_api", false);
                load.getBooleanFlagValue("extended_jank_api", false);
                load.getBooleanFlagValue("jank_api", false);
                load.getBooleanFlagValue("mirror_surface_api", false);
                load.getBooleanFlagValue("screen_recording_callbacks", false);
                // This is the only stored result. A throwing read before it skips the assignment;
                // a throwing read after it leaves the value set.
                privateDisplaySupport = load.getBooleanFlagValue("scvh_private_display_support", false);
                load.getBooleanFlagValue("scvh_set_focusable_api", false);
                load.getBooleanFlagValue("sdk_desired_present_time", false);
                load.getBooleanFlagValue("trusted_presentation_strict_occlusion", false);
                load.getBooleanFlagValue("verified_transparent_region_for_tpl", false);
                load.getBooleanFlagValue("deprecate_make_task_launch_behind", false);
                load.getBooleanFlagValue("deprecate_window_opt_out_edge_to_edge_enforcement", false);
                load.getBooleanFlagValue("enforce_edge_to_edge", false);
                load.getBooleanFlagValue("enforce_strict_uri_verification_for_drag", false);
                load.getBooleanFlagValue("insets_animation_lifecycle_listener", false);
                load.getBooleanFlagValue("predictive_back_system_override_callback", false);
                load.getBooleanFlagValue("remote_transit_player", false);
                load.getBooleanFlagValue("activity_start_interceptor_speedbumps", false);
                load.getBooleanFlagValue("activity_token_for_remote_transition", false);
                load.getBooleanFlagValue("cover_display_opt_in", false);
                load.getBooleanFlagValue("deprecate_activity_embedding_permission", false);
                load.getBooleanFlagValue("engagement_control_api", false);
                load.getBooleanFlagValue("get_running_tasks_for_display", false);
                load.getBooleanFlagValue("manage_displays_role_permission", false);
                load.getBooleanFlagValue("start_next_matching_activity_as_caller", false);
                load.getBooleanFlagValue("strict_mode_task_trampoline", false);
                load.getBooleanFlagValue("task_min_dimensions_api", false);
                load.getBooleanFlagValue("touch_pass_through_opt_in", false);
                load.getBooleanFlagValue("untrusted_embedding_any_app_permission", false);
                load.getBooleanFlagValue("virtual_gamepad_developer_opt_out", false);
                load.getBooleanFlagValue("wellbeing_confirm_with_speedbump_intent", false);
            } catch (Exception e) {
                // Ordinary exceptions are logged at error level and not rethrown.
                Log.e("ExportedFlags", e.toString());
            } catch (LinkageError e5) {
                // A LinkageError, such as NoClassDefFoundError, is logged at warning level instead
                // of propagating to the caller.
                Log.w("ExportedFlags", e5.toString());
            }
            // This is set even after a caught failure, so a failed load is not retried and
            // isEnabled keeps returning the stored value.
            loaded = true;
        }
    }
}
