package com.obvelix.exercise.sport;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.provider.MediaStore;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelix.exercise.R;
import com.obvelix.exercise.TestSupport;
import com.obvelix.exercise.module.album.AlbumActivity;
import com.obvelix.exercise.module.album.PreviewActivity;
import com.obvelix.exercise.module.sport.Action_BigImageViewActivity;
import com.obvelix.exercise.module.sport.NewActionActivity;
import com.obvelix.exercise.module.sport.NewSearActionActivity;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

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
        assertTrue(TestSupport.idleUntil(() -> ((BaseQuickAdapter) results.getAdapter()).getData().size() == 3));
        assertEquals("全部", position.getText().toString());
        ((EditText) search.findViewById(R.id.edit)).setText("深蹲");
        click(search.findViewById(R.id.tv_submit));
        assertTrue(TestSupport.idleUntil(() -> ((BaseQuickAdapter) results.getAdapter()).getData().size() == 1));
        results.measure(0, 0);
        results.layout(0, 0, 1000, 2000);
        click(results.getChildAt(0));
        Intent open = shadowOf(search).getNextStartedActivity();
        assertEquals(NewActionActivity.class.getName(), open.getComponent().getClassName());
        NewActionActivity video = Robolectric.buildActivity(NewActionActivity.class, open).setup().get();
        assertTrue(((TextView) video.findViewById(R.id.tv_action_name)).getText().toString().contains("深蹲"));
    }

    @Test
    public void imageViewerStartsAtTheGivenPageAndATapCloses() {
        Intent start = new Intent().putExtra("imgs", new String[]{"img/a1.png", "img/a2.png"}).putExtra("position", "1")
                .setClassName("com.obvelix.exercise", Action_BigImageViewActivity.class.getName());
        Action_BigImageViewActivity viewer = Robolectric.buildActivity(Action_BigImageViewActivity.class, start).setup().get();
        ViewPager pager = viewer.findViewById(R.id.viewpager);
        assertEquals(1, pager.getCurrentItem());
        View page = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            TextView label = pager.getChildAt(i).findViewById(R.id.btnnownot);
            page = label.getText().toString().equals("2/2") ? pager.getChildAt(i) : page;
        }
        View photo = page.findViewById(R.id.iv);
        photo.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        photo.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(viewer.isFinishing());
    }

    /** The device's pictures as MediaStore answers them: one photo, no thumbnails. */
    public static class Pictures extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(projection);
            if (!uri.toString().contains("thumbnails")) {
                c.addRow(new Object[]{"7", "b1", "", "run.jpg", "相机", "2048", "run", "/sdcard/DCIM/run.jpg"});
            }
            return c;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void albumPictureIsCroppedAndHandedBack() {
        Robolectric.setupContentProvider(Pictures.class, MediaStore.AUTHORITY);
        Intent start = new Intent().putExtra("type", 2).setClassName("com.obvelix.exercise", AlbumActivity.class.getName());
        AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class, start).setup().get();
        GridView grid = album.findViewById(R.id.gv_album);
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 2000);
        click(grid.getChildAt(0));
        Intent crop = shadowOf(album).getNextStartedActivityForResult().intent;
        assertEquals(UCropActivity.class.getName(), crop.getComponent().getClassName());
        Intent cropped = new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.parse("file:///tmp/c.jpeg"));
        shadowOf(album).receiveResult(crop, Activity.RESULT_OK, cropped);
        assertTrue(album.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(album).getResultCode());
        assertEquals("file:///tmp/c.jpeg", UCrop.getOutput(shadowOf(album).getResultIntent()).toString());
    }

    @Test
    public void previewShowsASquarePicture() {
        Intent start = new Intent().putExtra("img", "img/u1001.png").putExtra("type", 2).putExtra("size", 1)
                .setClassName("com.obvelix.exercise", PreviewActivity.class.getName());
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class, start).setup().get();
        View picture = preview.findViewById(R.id.iv_preview);
        assertEquals(picture.getLayoutParams().width, picture.getLayoutParams().height);
    }
}
