/*
 * Binds Video items to rows of layout 2131427680, showing the name and a thumbnail frame taken
 * from the video file. extractFrame opens the path with MediaMetadataRetriever and returns a
 * frame, or null on any RuntimeException, and setImageBitmap(null) leaves the ImageView empty.
 * Extraction runs synchronously inside convert, on the thread that binds rows.
 */
package com.obvelix.exercise.module.setting.apapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.Video;

public class ManagerDataAdapter extends BaseQuickAdapter<Video, BaseViewHolder> {

    private Context mContext;
    /**
     * Reassigned on every bind, so these point at the most recently bound row.
     */
    private ImageView thumbnail;
    private TextView nameView;

    public ManagerDataAdapter(Context context){
        super(2131427680);
        this.mContext = context;
        Log.e(TAG, "ManagerDataAdapter: " );
    }

    @Override
    protected void convert(BaseViewHolder helper, Video item) {
        Log.e(TAG, "ManagerDataAdapter: 1111111" + item.getName() );
        thumbnail = (ImageView) helper.getView(R.id.video_thumbnail);
        nameView = (TextView) helper.getView(R.id.name_tv);

        nameView.setText(item.getName());
        thumbnail.setImageBitmap(extractFrame(item.getVideo()));

    }

    public Bitmap extractFrame(String filePath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // A null or unreadable path makes setDataSource throw, which lands in the catches and
            // yields null.
            retriever.setDataSource(filePath);
            return retriever.getFrameAtTime();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            // release runs on every path, including the successful return, and its own errors are
            // printed and swallowed so they cannot replace the returned frame.
            try {
                retriever.release();
            } catch (RuntimeException | java.io.IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
