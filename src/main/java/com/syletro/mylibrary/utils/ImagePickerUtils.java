/*
 * Opens the system camera or gallery through a PickFragment with no UI, added to the caller's
 * FragmentActivity. The fragment starts the activity in onCreate and collects the returned URIs,
 * or the camera thumbnail. It copies each into a new cache file and removes itself. It then
 * reports the file paths as ImageItems, or reports a PickerError. A context that is not a
 * FragmentActivity is ignored, and no callback is made.
 */
package com.syletro.mylibrary.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 拍照 / 相册选图：调起系统页面，把结果复制到缓存目录后以 ImageItem 交给监听
 */
public final class ImagePickerUtils {
    private ImagePickerUtils() {
    }

    public static void toCamera(Context context, OnImagePickCompleteListener listener) {
        // The capture intent sets no output URI, so the result comes back only as a thumbnail
        // bitmap in the extras; maxCount 1 keeps it to one item.
        start(context, new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 1, listener);
    }

    public static void toPhotoAlbum(Context context, int maxCount, OnImagePickCompleteListener2 listener) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1);
        start(context, intent, maxCount, listener);
    }

    private static void start(Context context, Intent intent, int maxCount, OnImagePickCompleteListener listener) {
        if (!(context instanceof FragmentActivity)) {
            return;
        }
        // The fields are set before the commit because commitNowAllowingStateLoss runs the
        // fragment's onCreate at once, and onCreate launches the intent.
        PickFragment fragment = new PickFragment();
        fragment.intent = intent;
        fragment.maxCount = maxCount;
        fragment.listener = listener;
        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                .add(fragment, "ImagePickerUtils").commitNowAllowingStateLoss();
    }

    /**
     * 无界面的 Fragment，负责 startActivityForResult 和接收结果
     */
    public static class PickFragment extends Fragment {
        /**
         * These are plain fields, not arguments, so a fragment that the system recreates has a
         * null intent and listener.
         */
        Intent intent;
        int maxCount;
        OnImagePickCompleteListener listener;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // A null intent means start did not create this fragment, so it only removes itself.
            if (intent == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            try {
                startActivityForResult(intent, 1);
            } catch (Exception e) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                // Only the two-method listener hears about launch failures, for example when no
                // app handles the intent.
                if (listener instanceof OnImagePickCompleteListener2) {
                    ((OnImagePickCompleteListener2) listener).onPickFailed(PickerError.MEDIA_NOT_FOUND);
                }
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            ArrayList<ImageItem> items = new ArrayList<>();
            if (resultCode == Activity.RESULT_OK && data != null) {
                List<Uri> uris = new ArrayList<>();
                ClipData clip = data.getClipData();
                // Multi-select results arrive in ClipData; getData is used only when ClipData gave
                // no URIs.
                for (int i = 0; clip != null && i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
                if (uris.isEmpty() && data.getData() != null) {
                    uris.add(data.getData());
                }
                // Stops at maxCount: with 5 chosen and maxCount 3, only the first 3 are copied,
                // and failed copies are skipped, so fewer items may remain.
                for (int i = 0; i < uris.size() && i < maxCount; i++) {
                    addItem(items, copy(uris.get(i), null));
                }
                Object thumb = data.getExtras() == null ? null : data.getExtras().get("data");
                if (items.isEmpty() && thumb instanceof Bitmap) {
                    addItem(items, copy(null, (Bitmap) thumb));
                }
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            // Success goes to any listener. A failure reaches only OnImagePickCompleteListener2:
            // MEDIA_NOT_FOUND when the result was OK but nothing was copied, otherwise CANCEL.
            if (!items.isEmpty() && listener != null) {
                listener.onImagePickComplete(items);
            } else if (listener instanceof OnImagePickCompleteListener2) {
                ((OnImagePickCompleteListener2) listener).onPickFailed(
                        resultCode == Activity.RESULT_OK ? PickerError.MEDIA_NOT_FOUND : PickerError.CANCEL);
            }
        }

        private void addItem(List<ImageItem> items, File file) {
            if (file != null) {
                ImageItem item = new ImageItem();
                item.setPath(file.getAbsolutePath());
                items.add(item);
            }
        }

        /** 把选中的图片（或拍照缩略图）写入缓存目录 */
        private File copy(Uri uri, Bitmap bitmap) {
            // nanoTime keeps file names distinct between picks; URI copies keep their source bytes
            // even though the name ends in .jpg.
            File file = new File(requireContext().getCacheDir(), "pick_" + System.nanoTime() + ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                if (bitmap != null) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                    return file;
                }
                try (InputStream in = requireContext().getContentResolver().openInputStream(uri)) {
                    if (in == null) {
                        return null;
                    }
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                    }
                }
                return file;
            } catch (Exception e) {
                // Any exception returns null, so addItem skips this image.
                return null;
            }
        }
    }
}
