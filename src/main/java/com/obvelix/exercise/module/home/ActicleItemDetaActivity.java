/*
 * Shows an article in a ProgressWebView from intent extras and offers a share sheet at the bottom
 * of the screen. onCreate binds views, then initData reads title, id, img, url and type. The url
 * is loaded as inline HTML if it contains "<html>", as a web page if its scheme is http or https,
 * and not at all otherwise. The title view is handed to the web view, and the back button gets an
 * ArticleDetailCloseClickListener. The title-bar edit handler opens the sheet, whose two buttons
 * get share listeners built with this activity and the dialog.
 */
package com.obvelix.exercise.module.home;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvelix.exercise.R;
import com.obvelix.exercise.utils.WXShareUtils;
import com.obvelix.exercise.utils.WindowUtils;
import com.obvelix.exercise.widget.ProgressWebView;

// 文章详情
public class ActicleItemDetaActivity extends Activity{
	@BindView(R.id.iv_webview) ProgressWebView webView;
	String title;

    String url;
	String img;

	private String id;
	private String type;
    @BindView(R.id.tv_back) ImageView tvTitleBack;
    @BindView(R.id.tv_title) TextView  tvTitle;
    @BindView(R.id.tv_edit) TextView tvEdit;
    @BindView(R.id.view_url) View viewurl;


	WXShareUtils shareUtils;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_acticleitem_detail);
		ButterKnife.bind(this);
		initData();
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	//点击分享事件
	public void onTitlebarEdit(View view){
		show(view);
	}
	public void  show(View view){
		// A new Dialog is built on every call, and each button's listener receives that dialog.
		final Dialog dlg = new Dialog(ActicleItemDetaActivity.this, R.style.ActionSheetDialogStyle);
		//填充对话框的布局
		View inflate = View.inflate(this, R.layout.layout_dialog_article, null);
		//初始化控件
		TextView btnshare1 = (TextView)inflate.findViewById(R.id.btn_wx);
		TextView btnshare2 = (TextView)inflate.findViewById(R.id.btn_fxpy);
		btnshare1.setOnClickListener( new ArticleShareWeChatFriendClickListener(this,dlg));
		btnshare2.setOnClickListener(new ArticleShareWeChatMomentsClickListener(this,dlg));

		dlg.setCanceledOnTouchOutside(true);//点击对话框外部可取消
		dlg.setContentView(inflate);
		Window dlgWindow = dlg.getWindow();
		dlgWindow.setGravity(Gravity.BOTTOM);
		WindowManager.LayoutParams lp = dlgWindow.getAttributes();
		// A y offset of 0 and the full screen width set just below place the sheet flush against
		// the bottom edge, across the whole screen.
		lp.y =0;

		lp.width = WindowUtils.getScreenWidth(ActicleItemDetaActivity.this);
		dlgWindow.setAttributes(lp);
		dlg.show();//显示对话框
	}
	protected void initData() {
		shareUtils = new WXShareUtils(this);
		title = getIntent().getStringExtra("title");
        id = getIntent().getStringExtra("id");
        img = getIntent().getStringExtra("img");
        url = getIntent().getStringExtra("url");
        type = getIntent().getStringExtra("type");
        // A type of "1" leaves the edit button as the layout defines it; any other value,
        // including a missing extra, makes it visible.
        if(type != null && type.equals("1")){
        }else{
            tvEdit.setVisibility(View.VISIBLE);
        }

		if(!TextUtils.isEmpty(url)){
			if(url.contains("<html>")){
				// Inline HTML is loaded with no base URL or history URL, as text/html in UTF-8.
				webView.loadDataWithBaseURL(null, url, "text/html", "UTF-8", null);
			}else if(isWebUrl(url)){

                // The WebSettings below are applied only on this path; inline HTML loads with the
                // web view's current settings.
                loadWebPage(webView, url);
			}
		}
		// settTitle receives the title TextView, and the intent title is written into it right
		// after.
		webView.settTitle(tvTitle);
		tvTitle.setText(title);
        tvTitleBack.setOnClickListener(new ArticleDetailCloseClickListener(this));


    }


	/**
	 * The scheme check ignores case. A string with no scheme gives null, which fails both
	 * comparisons, so nothing is loaded.
	 */
	private static boolean isWebUrl(String url) {
		String scheme = Uri.parse(url).getScheme();
		return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
	}

	private void loadWebPage(WebView view, String url) {
		if(view != null){
			WebSettings settings = view.getSettings();
			settings.setBuiltInZoomControls(true);
			settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
			settings.setUseWideViewPort(true);
			settings.setLoadWithOverviewMode(true);
			settings.setSavePassword(true);
			settings.setSaveFormData(true);	
			settings.setJavaScriptEnabled(true);
			// enable navigator.geolocation 
			settings.setGeolocationEnabled(true);
			// Geolocation data is kept under the app's files directory.
			settings.setGeolocationDatabasePath(getFilesDir().getPath());
			// enable DOM storage API for HTML5
			settings.setDomStorageEnabled(true);	
			view.setWebViewClient(new ActicleItemDetaWebViewClient(this));
			loadUrl(url);
		}
	}

	
	public void loadUrl(String url){
		if(webView != null){
			webView.loadUrl(url);
			// loadUrl is followed at once by reload on the same web view.
			webView.reload();
		}
	}
}
