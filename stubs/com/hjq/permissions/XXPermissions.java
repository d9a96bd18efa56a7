// Stand-in for XXPermissions (com.hjq.permissions.XXPermissions): checks with the platform, asks through the activity, reports to the callback.
package com.hjq.permissions;

import android.Manifest;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class XXPermissions {
    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... names) {
        permissions.addAll(Arrays.asList(names));
        return this;
    }

    public static boolean isGranted(Context context, String... names) {
        for (String name : names) {
            if (!granted(context, name)) return false;
        }
        return true;
    }

    /** Asks for the missing ones through the activity behind the context; without one, reports the current state. */
    public void request(OnPermissionCallback callback) {
        Context c = context;
        while (!(c instanceof FragmentActivity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
        // Nothing here checks that the asked permissions are declared in the manifest; the
        // library's XXPermissions does check this and throws when in its debug mode.
        if (isGranted(context, permissions.toArray(new String[0])) || !(c instanceof FragmentActivity)) {
            report(context, permissions, callback, false);
            return;
        }
        Asker asker = new Asker();
        asker.asked = permissions;
        asker.callback = callback;
        ((FragmentActivity) c).getSupportFragmentManager().beginTransaction().add(asker, "XXPermissions").commitAllowingStateLoss();
    }

    private static boolean granted(Context context, String name) {
        if (Permission.MANAGE_EXTERNAL_STORAGE.equals(name)) {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? Environment.isExternalStorageManager()
                    : isGranted(context, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        return ContextCompat.checkSelfPermission(context, name) == PackageManager.PERMISSION_GRANTED;
    }

    private static List<String> denied(Context context, List<String> names) {
        List<String> out = new ArrayList<>();
        for (String name : names) {
            if (!granted(context, name)) out.add(name);
        }
        return out;
    }

    /** The names to ask with a runtime dialog: all-files access is a settings page from Android 11 on, storage before. */
    private static List<String> runtime(List<String> names) {
        List<String> out = new ArrayList<>();
        for (String name : names) {
            if (!Permission.MANAGE_EXTERNAL_STORAGE.equals(name)) out.add(name);
            else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                out.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                out.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }
        return out;
    }

    private static void report(Context context, List<String> asked, OnPermissionCallback callback, boolean never) {
        List<String> denied = denied(context, asked);
        List<String> granted = new ArrayList<>(asked);
        granted.removeAll(denied);
        if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
        if (!denied.isEmpty()) callback.onDenied(denied, never);
    }

    /** Headless fragment that opens the all-files settings page and/or the runtime dialog, then reports. */
    public static class Asker extends Fragment {
        List<String> asked;
        OnPermissionCallback callback;
        private int step;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            next();
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            next();
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            next();
        }

        private void next() {
            List<String> todo = callback == null ? new ArrayList<>() : denied(requireContext(), asked);
            if (step == 0 && todo.contains(Permission.MANAGE_EXTERNAL_STORAGE) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                step = 1;
                startActivityForResult(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                        Uri.parse("package:" + requireContext().getPackageName())), 1);
                return;
            }
            List<String> ask = runtime(todo);
            if (step < 2 && !ask.isEmpty()) {
                step = 2;
                requestPermissions(ask.toArray(new String[0]), 2);
                return;
            }
            boolean never = false;
            for (String name : ask) never |= !shouldShowRequestPermissionRationale(name);
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (callback != null) report(requireContext(), asked, callback, never);
        }
    }
}
