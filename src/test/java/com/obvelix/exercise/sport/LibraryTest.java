/*
 * Robolectric tests of the action library and of the picture screens. The search screen loads the
 * whole library, narrows it by keyword or by the position chosen on a wheel dialog, and opens an
 * action's video page. Pictures are tested through the full-screen viewer and the preview screen.
 * They are also tested through the album reached from the coach's body photo screen, where a
 * picked photo is cropped and a content provider subclass adds an extra gallery row. Tests that
 * start from the main screen rely on the @After hook to remove the crash handler.
 */
package com.obvelix.exercise.sport;

import android.Manifest;
import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelix.exercise.R;
import com.obvelix.exercise.TestSupport;
import com.obvelix.exercise.module.album.PreviewActivity;
import com.obvelix.exercise.module.sport.Action_BigImageViewActivity;
import com.obvelix.exercise.module.sport.NewActionActivity;
import com.obvelix.exercise.module.sport.NewSearActionActivity;
import com.yalantis.ucrop.UCrop;

import java.util.ArrayList;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static com.obvelix.exercise.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Action library search and its video page, the full-screen image viewer, the album picker. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LibraryTest {

    @Test
    public void searchFiltersByKeywordAndOpensTheActionVideo() throws Exception {
        TestSupport.login("13800000001", "123456");
        NewSearActionActivity search = Robolectric.buildActivity(NewSearActionActivity.class).setup().get();
        RecyclerView results = search.findViewById(R.id.rv);
        TextView position = search.findViewById(R.id.tv1);
        // With an empty keyword and the position 全部 (all), the three seed actions are listed.
        assertTrue(TestSupport.idleUntil(() -> ((BaseQuickAdapter) results.getAdapter()).getData().size() == 3));
        assertEquals("全部", position.getText().toString());
        ((EditText) search.findViewById(R.id.edit)).setText("深蹲");
        click(search.findViewById(R.id.tv_submit));
        // Only one seed action matches 深蹲, so the list narrows to one row.
        assertTrue(TestSupport.idleUntil(() -> ((BaseQuickAdapter) results.getAdapter()).getData().size() == 1));
        // Measuring and laying out creates the row views, so the first row can be tapped.
        results.measure(0, 0);
        results.layout(0, 0, 1000, 2000);
        click(results.getChildAt(0));
        Intent open = shadowOf(search).getNextStartedActivity();
        assertEquals(NewActionActivity.class.getName(), open.getComponent().getClassName());
        // The video page is built from the started intent and shows the name of the action that
        // was tapped.
        NewActionActivity video = Robolectric.buildActivity(NewActionActivity.class, open).setup().get();
        assertTrue(((TextView) video.findViewById(R.id.tv_action_name)).getText().toString().contains("深蹲"));
    }

    @Test
    public void searchButtonKeepsThePositionChosenInThePicker() throws Exception {
        Activity main = TestSupport.startAs("13800000001", "user");
        // The main screen's search icon appears only once its views exist, so the test waits for
        // it.
        assertTrue(TestSupport.idleUntil(() -> main.findViewById(R.id.iv_search) != null));
        click(main.findViewById(R.id.iv_search));
        NewSearActionActivity search = TestSupport.next(main);
        RecyclerView results = search.findViewById(R.id.rv);
        BaseQuickAdapter rows = (BaseQuickAdapter) results.getAdapter();
        assertTrue(TestSupport.idleUntil(() -> rows.getData().size() == 3));
        // tv1 shows the chosen position, and tapping it opens the picker dialog.
        click(search.findViewById(R.id.tv1));
        android.app.Dialog picker = ShadowDialog.getLatestDialog();
        // The wheel is looked up by walking the dialog's view tree rather than by an id.
        android.widget.NumberPicker wheel = findWheel(picker.getWindow().getDecorView());
        wheel.setValue(1); // the user scrolls the position wheel to 胸部
        ArrayList<View> ok = new ArrayList<>();
        // The OK button is found by its text, 确定.
        picker.getWindow().getDecorView().findViewsWithText(ok, "确定", View.FIND_VIEWS_WITH_TEXT);
        click(ok.get(0));
        assertEquals("胸部", ((TextView) search.findViewById(R.id.tv1)).getText().toString());
        assertTrue(TestSupport.idleUntil(() -> rows.getData().size() == 1)); // only 俯卧撑 works the chest
        // Keeps a reference to the list object now shown, so the wait below can tell when a new
        // reply replaces it.
        java.util.List shown = rows.getData();
        click(search.findViewById(R.id.tv_submit));
        assertTrue(TestSupport.idleUntil(() -> rows.getData() != shown)); // the search's reply has replaced the page
        // The list still has one row after submitting, so the search sent the chosen position
        // rather than 全部.
        assertEquals(1, rows.getData().size());
    }

    /**
     * Searches depth first in child order and returns the first NumberPicker found, or null if the
     * tree holds none.
     */
    private static android.widget.NumberPicker findWheel(View view) {
        if (view instanceof android.widget.NumberPicker) return (android.widget.NumberPicker) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.widget.NumberPicker found = findWheel(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void imageViewerStartsAtTheGivenPageAndATapCloses() {
        // The position is passed as the string 1, and the viewer opens on the second picture.
        Intent start = new Intent().putExtra("imgs", new String[]{"img/a1.png", "img/a2.png"}).putExtra("position", "1")
                .setClassName("com.obvelix.exercise", Action_BigImageViewActivity.class.getName());
        Action_BigImageViewActivity viewer = Robolectric.buildActivity(Action_BigImageViewActivity.class, start).setup().get();
        ViewPager pager = viewer.findViewById(R.id.viewpager);
        assertEquals(1, pager.getCurrentItem());
        View page = null;
        // The pager may hold several page views, so the loop keeps the one whose counter reads
        // 2/2; if none does, page stays null.
        for (int i = 0; i < pager.getChildCount(); i++) {
            TextView label = pager.getChildAt(i).findViewById(R.id.btnnownot);
            page = label.getText().toString().equals("2/2") ? pager.getChildAt(i) : page;
        }
        View photo = page.findViewById(R.id.iv);
        // A down and an up at the same point, 50 ms apart, make a tap, which closes the viewer.
        photo.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        photo.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 10, 10, 0));
        // Runs the main looper so that work posted by the tap takes effect before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(viewer.isFinishing());
    }

    /** The start installs the app's crash handler, which ends the process: the test JVM is shared. */
    @After
    public void removeCrashHandler() {
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    /** Coach → my data → body photos → the add tile → 相册; answers the body photo screen. */
    private static Activity bodyPhotosAskingForTheAlbum() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Activity data = TestSupport.openFromMe("13800000002", "coach", R.id.tv_my_data);
        click(data.findViewById(R.id.ll_body_photo));
        Activity photos = TestSupport.next(data);
        RecyclerView grid = TestSupport.layout(photos.findViewById(R.id.rv_body));
        // The grid's last item is the add tile, found through getItemCount() - 1.
        click(grid.findViewHolderForAdapterPosition(grid.getAdapter().getItemCount() - 1).itemView);
        // Choosing 相册 starts the album for a result, which the callers then answer.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_albumdialog_album));
        return photos;
    }

    @Test
    public void albumPictureIsCroppedToASquareAndHandedBack() throws Exception {
        Activity photos = bodyPhotosAskingForTheAlbum();
        // pickPhoto returns the album screen after a photo has been picked and cropped.
        Activity album = TestSupport.pickPhoto(photos);
        assertTrue(album.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(album).getResultCode());
        BitmapFactory.Options size = new BitmapFactory.Options();
        // Reads only the output's size, without decoding its pixels.
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(UCrop.getOutput(shadowOf(album).getResultIntent()).getPath(), size);
        assertEquals(600, size.outWidth); // the 1200x800 photo's middle square, at most 600x600
        assertEquals(600, size.outHeight);
    }

    /** The device's photo and a picture another app saved under a name without an extension. */
    public static class Gallery extends TestSupport.Pictures {
        @Override public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cast relies on the parent's query returning a MatrixCursor, to which rows can be
            // added.
            android.database.MatrixCursor c = (android.database.MatrixCursor) super.query(uri, projection, selection, args, order);
            // Thumbnail queries get no extra row, so only the picture list gains the file without
            // an extension.
            if (!uri.toString().contains("thumbnails")) {
                c.addRow(new Object[]{"8", "b2", "", "IMG_0008", "Pictures", "2048", "IMG_0008", "/sdcard/Pictures/IMG_0008"});
            }
            return c;
        }
    }

    @Test
    public void albumListsAPictureWhoseFileNameHasNoExtension() throws Exception {
        Activity photos = bodyPhotosAskingForTheAlbum();
        // The provider is registered after the album was requested but before the album screen is
        // built, so the album's query reaches Gallery.
        Robolectric.setupContentProvider(Gallery.class, android.provider.MediaStore.AUTHORITY);
        Intent toAlbum = shadowOf(photos).getNextStartedActivityForResult().intent;
        Activity album = Robolectric.buildActivity(TestSupport.activityClass(toAlbum), toAlbum).setup().get();
        // Two pictures are listed, so the picture without an extension is not filtered out.
        assertEquals(2, ((android.widget.GridView) album.findViewById(R.id.gv_album)).getAdapter().getCount());
    }

    @Test
    public void previewShowsASquarePicture() {
        // Type 2 and size 1 ask for a preview that the test expects to be square.
        Intent start = new Intent().putExtra("img", "img/u1001.png").putExtra("type", 2).putExtra("size", 1)
                .setClassName("com.obvelix.exercise", PreviewActivity.class.getName());
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class, start).setup().get();
        View picture = preview.findViewById(R.id.iv_preview);
        // The picture view's layout width must equal its layout height.
        assertEquals(picture.getLayoutParams().width, picture.getLayoutParams().height);
    }
}
