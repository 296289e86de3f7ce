/*
 * onCreate takes the request from the static sRequest and clears it, or takes it from the retained
 * instance after a configuration change, then opens the chooser once. onActivityResult collects
 * the returned URIs, resolves each through toAlbumFile, which falls back to copyToCache, and
 * merges them into the checked list. A cancelled or empty pick, or a failed launch, goes to
 * cancel, which finishes the screen. The camera target is kept in mCameraFile and saved in the
 * instance state, so a recreated screen can still read the photo.
 */
package com.melberel;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The picker screen. It has no view of its own: it opens the system's gallery chooser for the
 * pending request, turns the chosen items into AlbumFiles with local paths (copying into the app's
 * cache those that have no readable file path), and hands the checked list plus the new picks, at
 * most the request's count, to its onResult; a cancel goes to its onCancel.
 */
public class AlbumActivity extends Activity {
    /**
     * The only request code this screen uses; results for any other code are ignored.
     */
    private static final int REQUEST_PICK = 1;

    /** The request start() left for this screen. */
    public static Request sRequest;

    /**
     * Kept in a field because sRequest is cleared as soon as onCreate reads it.
     */
    private Request mRequest;
    private File mCameraFile;

    public static class Request {
        final String mimeType;
        final boolean camera;
        /**
         * Caps the total returned, checked files included, e.g. 9 with 3 checked leaves room for 6
         * picks.
         */
        final int limit;
        final ArrayList<AlbumFile> checked;
        final String title;
        final Action<ArrayList<AlbumFile>> result;
        final Action<String> cancel;

        public Request(String mimeType, boolean camera, int limit, ArrayList<AlbumFile> checked, String title,
                       Action<ArrayList<AlbumFile>> result, Action<String> cancel) {
            this.mimeType = mimeType;
            this.camera = camera;
            this.limit = limit;
            this.checked = checked;
            this.title = title;
            this.result = result;
            this.cancel = cancel;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRequest = sRequest;
        // Clearing it makes a later launch with no new request finish instead of reusing a stale
        // one.
        sRequest = null;
        if (mRequest == null) {
            // After a rotation the static is already null, but the retained request object comes
            // back here.
            mRequest = (Request) getLastNonConfigurationInstance();
        }
        if (mRequest == null) {
            finish();
            return;
        }
        // A recreated screen only restores the camera path and waits: the chooser it launched is
        // still pending, and its result arrives in onActivityResult.
        if (savedInstanceState != null) {
            String cameraPath = savedInstanceState.getString("camera_file");
            mCameraFile = cameraPath == null ? null : new File(cameraPath);
            return;
        }
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType(mRequest.mimeType);
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        // Multiple selection is allowed only when more than one slot is free: limit 9 with 3
        // checked gives 6, so yes; limit 4 with 3 checked gives 1, so a single item.
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, mRequest.limit - mRequest.checked.size() > 1);
        Intent chooser = Intent.createChooser(pick, mRequest.title);
        // camera(true) on an image request also offers taking a photo, unless the app declares the
        // camera permission and does not hold it.
        if (mRequest.camera && mRequest.mimeType.startsWith("image") && (!declaresCamera()
                || checkCallingOrSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)) {
            File dir = new File(getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir(), "album");
            if (dir.exists() || dir.mkdirs()) {
                mCameraFile = new File(dir, "camera_" + System.currentTimeMillis() + ".jpg");
                try {
                    // The authority must match the app's FileProvider; if getUriForFile throws
                    // IllegalArgumentException for this file, the chooser opens without the camera
                    // option.
                    Uri output = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", mCameraFile);
                    Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    capture.putExtra(MediaStore.EXTRA_OUTPUT, output);
                    capture.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{capture});
                } catch (IllegalArgumentException e) {
                    mCameraFile = null;
                }
            }
        }
        try {
            startActivityForResult(chooser, REQUEST_PICK);
        } catch (Exception e) {
            // A failed launch is reported as a cancel with the exception's message; a null message
            // becomes an empty string in cancel.
            cancel(e.getMessage());
        }
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        return mRequest;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mCameraFile != null) {
            outState.putString("camera_file", mCameraFile.getAbsolutePath());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        if (resultCode != RESULT_OK) {
            cancel("");
            return;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data == null ? null : data.getClipData();
        // A multiple pick comes in ClipData and a single pick in getData; only when both are
        // missing is the camera file used, and only if the capture wrote bytes to it.
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data != null && data.getData() != null) {
            uris.add(data.getData());
        } else if (mCameraFile != null && mCameraFile.length() > 0) {
            uris.add(Uri.fromFile(mCameraFile));
        }
        if (uris.isEmpty()) {
            cancel("");
            return;
        }
        // Starts from the checked files, so the result is the whole new selection; e.g. limit 5, 3
        // checked and 4 picks keep the first 2 picks that resolve.
        ArrayList<AlbumFile> selection = new ArrayList<>(mRequest.checked);
        for (Uri uri : uris) {
            if (selection.size() >= mRequest.limit) {
                break;
            }
            AlbumFile file = toAlbumFile(uri);
            // Unresolvable items and paths already in the list are skipped and do not use up a
            // slot.
            if (file != null && !contains(selection, file.getPath())) {
                selection.add(file);
            }
        }
        if (mRequest.result != null) {
            mRequest.result.onAction(selection);
        }
        finish();
    }

    /**
     * True when the manifest requests CAMERA; a failed lookup of its own package counts as false.
     */
    private boolean declaresCamera() {
        try {
            String[] requested = getPackageManager().getPackageInfo(getPackageName(),
                    PackageManager.GET_PERMISSIONS).requestedPermissions;
            if (requested != null) {
                for (String p : requested) {
                    if (Manifest.permission.CAMERA.equals(p)) {
                        return true;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return false;
    }

    /**
     * Tolerates a missing callback; the message passed on is never null, and the screen finishes
     * either way.
     */
    private void cancel(String message) {
        if (mRequest.cancel != null) {
            mRequest.cancel.onAction(message == null ? "" : message);
        }
        finish();
    }

    /**
     * Matches by exact path string; entries with a null path never match.
     */
    private static boolean contains(List<AlbumFile> files, String path) {
        for (AlbumFile f : files) {
            if (f.getPath() != null && f.getPath().equals(path)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns an AlbumFile with a readable local path, or null when none can be obtained; a file
     * URI, such as the camera photo's, is used without a query.
     */
    private AlbumFile toAlbumFile(Uri uri) {
        String path = null;
        String bucket = null;
        if ("file".equals(uri.getScheme())) {
            path = uri.getPath();
        } else {
            Cursor cursor = null;
            try {
                // Reads _data and bucket_display_name when the provider has them; a provider that
                // lacks them or throws leaves path null.
                cursor = getContentResolver().query(uri, null, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    int dataIdx = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                    if (dataIdx >= 0) {
                        path = cursor.getString(dataIdx);
                    }
                    int bucketIdx = cursor.getColumnIndex("bucket_display_name");
                    if (bucketIdx >= 0) {
                        bucket = cursor.getString(bucketIdx);
                    }
                }
            } catch (Exception ignored) {
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            // A missing or unreadable path falls back to copying the content into the cache.
            if (path == null || !new File(path).canRead()) {
                path = copyToCache(uri);
            }
        }
        if (path == null) {
            return null;
        }
        File file = new File(path);
        AlbumFile albumFile = new AlbumFile();
        albumFile.setPath(path);
        // Without a bucket column the parent folder's name is used, so a cached copy or camera
        // photo gets album.
        albumFile.setBucketName(bucket != null ? bucket
                : (file.getParentFile() != null ? file.getParentFile().getName() : ""));
        // Only video requests read the duration, a millisecond string such as 12345; a missing
        // value or any failure leaves it at 0.
        if (mRequest.mimeType.startsWith("video")) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(path);
                String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                albumFile.setDuration(duration == null ? 0 : Long.parseLong(duration));
            } catch (Exception ignored) {
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
        }
        return albumFile;
    }

    /**
     * Copies the content into the album cache folder and returns the new file's absolute path, or
     * null if the folder, the stream or the copy fails.
     */
    private String copyToCache(Uri uri) {
        String name = uri.getLastPathSegment();
        if (name == null) {
            name = String.valueOf(System.currentTimeMillis());
        }
        // Keeps letters, digits, dot, underscore and dash only, e.g. primary:DCIM/a b.jpg becomes
        // primary_DCIM_a_b.jpg.
        name = name.replaceAll("[^A-Za-z0-9._-]", "_");
        // The external cache (under /storage) when there is one: publishing screens upload only
        // files there.
        File dir = new File(getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir(), "album");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File out = new File(dir, System.currentTimeMillis() + "_" + name);
        InputStream in = null;
        OutputStream os = null;
        try {
            in = getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            os = new FileOutputStream(out);
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                os.write(buf, 0, n);
            }
            return out.getAbsolutePath();
        } catch (Exception e) {
            return null;
        } finally {
            try {
                if (in != null) in.close();
                if (os != null) os.close();
            } catch (Exception ignored) {
            }
        }
    }
}
