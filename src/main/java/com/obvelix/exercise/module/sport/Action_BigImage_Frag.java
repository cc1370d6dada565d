/*
 * Shows one zoomable image of the pager together with a "current/total" label. newInstance stores
 * the index, count and address in the arguments, and onCreate reads them back, so the values
 * survive when the fragment is recreated. onCreateView builds the view once and reuses it
 * afterwards.
 */
package com.obvelix.exercise.module.sport;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvelix.exercise.R;
import com.obvelix.exercise.utils.ImageLoader;
import com.obvelix.exercise.widget.PhotoView;

public class Action_BigImage_Frag extends Fragment  {
    private int index;
    private String imageUrl;
    private int count;
    private View rootView;


    /**
     * Arguments are used instead of constructor fields because a fragment recreated by the system
     * keeps only its arguments.
     */
    public static Action_BigImage_Frag newInstance(int num,int count,String imageUrl) {
        Bundle args = new Bundle();
        args.putInt("flag", num);
        args.putInt("countsize", count);
        args.putString("url", imageUrl);
        Log.e("---flagnewinstance",""+num);
        Action_BigImage_Frag frag = new Action_BigImage_Frag();
        frag.setArguments(args);
        return frag;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            index = bundle.getInt("flag");
            count = bundle.getInt("countsize");
            imageUrl = bundle.getString("url");

        }
        Log.e("===", "TAG---onCreate" + index + " ==  " +  count);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // When the pager asks for the view again, the cached view is detached from its old parent
        // and returned, which keeps the loaded image and zoom state. Attaching it without removing
        // it first would fail, because a view can have only one parent.
        if (rootView !=null){
            ViewGroup parent = (ViewGroup)rootView.getParent();
            if (parent != null){
                parent.removeView(rootView);
            }
            return rootView;
        }
        rootView = inflater.inflate(R.layout.activity_action_bigimage, container, false);

        TextView btnnownot = rootView.findViewById(R.id.btnnownot);

        // The label is one-based, e.g. index 2 with count 5 reads "3/5".
        btnnownot.setText((index + 1) + "/" + (count));
        PhotoView imageView = rootView.findViewById(R.id.iv);
        // Addresses starting with "http" are loaded as given, and all others go through
        // loadDomainImageOrDefault.
        if (imageUrl.startsWith("http")){
        ImageLoader.loadDefaultImage(getActivity(),imageUrl, imageView);
        }else {
            ImageLoader.loadDomainImageOrDefault(getActivity(),imageUrl, imageView);

        }
        imageView.setOnClickListener(new ActionBigImageFragCloseListener(this));
        // Enables zooming and rotating gestures, with zoom capped at four times.
        imageView.enable();
        imageView.enableRotate();
        imageView.setMaxScale(4);
        return rootView;
    }

}
