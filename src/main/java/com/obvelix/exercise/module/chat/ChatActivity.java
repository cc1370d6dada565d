/*
 * Runs a one-to-one chat screen. initView opens an XMPP chat with the peer named by the intent's
 * "too" extra and shows history pages from ChatDao. It also wires four helpers that swap the
 * bottom area between the emoji grid, the add panel and the saved phrases. sendChatContent builds
 * a JSON body by messageType on a worker thread, writes it through sendRawMessage, then posts DAO
 * writes and list refreshes to uiHandler on the main thread. Incoming rows arrive through the
 * ChatEventBus handler, which fetches rows newer than lastMessageId, and CouPonEvent posts from
 * the adapters edit phrases or trigger sends. Presenter replies reach onResponse by request code
 * and drive the reservation and time-picker popups.
 */
package com.obvelix.exercise.module.chat;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelix.exercise.R;
import com.obvelix.exercise.app.App;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.dao.ChatDao;
import com.obvelix.exercise.dao.MessageDao;
import com.obvelix.exercise.model.ChatEventBus;
import com.obvelix.exercise.model.ChatReserveforIm;
import com.obvelix.exercise.model.CouPonEvent;
import com.obvelix.exercise.model.Subscribe;
import com.obvelix.exercise.model.XmppChat;
import com.obvelix.exercise.model.XmppMessage;
import com.obvelix.exercise.module.chat.adapter.ChatAdapter;
import com.obvelix.exercise.module.home.HomeCallbacks;
import com.obvelix.exercise.module.home.adapter.ChatDailyAdapter;
import com.obvelix.exercise.module.home.ChatPresenter;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.utils.AddPanel;
import com.obvelix.exercise.utils.DailyKeyboardPanel;
import com.obvelix.exercise.utils.DateUtils;
import com.obvelix.exercise.utils.EmoticonKeyboardPanel;
import com.obvelix.exercise.utils.EventBusUtils;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.ChangeKeyPanel;
import com.obvelix.exercise.utils.KeyboardHelper;
import com.obvelix.exercise.utils.MyWheelView;
import com.obvelix.exercise.utils.SharedPrefsUtils;
import com.obvelix.exercise.utils.WindowUtils;
import com.obvelix.exercise.utils.SimpleItemTouchCallBack;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.ToastUtils;
import com.obvelix.exercise.utils.ModelCacheUtils;
import com.obvelix.exercise.xmpp.XmppConnection;
import com.rockerhieu.emojicon.EmojiconEditText;
import com.rockerhieu.emojicon.EmojiconGridFragment;
import com.rockerhieu.emojicon.EmojiconsFragment;
import com.rockerhieu.emojicon.emoji.Emojicon;
import com.wx.wheelview.adapter.ArrayWheelAdapter;
import com.wx.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.jivesoftware.smack.Chat;
import org.jivesoftware.smack.ChatManager;
import org.jivesoftware.smack.XMPPException;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Chat screen for one peer. Outgoing messages go through the chat session and are stored in
 * ChatDao. Incoming ones are pulled from the DAO when a ChatEventBus "chat" event arrives.
 * Presenter results come back through onResponse keyed by request code.
 */
public class ChatActivity extends BaseActivity implements HomeCallbacks.ResponseListener, EmojiconGridFragment.OnEmojiconClickedListener, EmojiconsFragment.OnEmojiconBackspaceClickedListener {
    //编辑文字
    @BindView(R.id.et_content)
    EmojiconEditText etContent;
    //发送按钮
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.img_add)
    ImageView imgAdd;    //+号按钮
    @BindView(R.id.img_emojicon)
    ImageView imgEmojicon;
    @BindView(R.id.iv_subscribe)
    ImageView ivSubscribe;//报名
    /**
     * Child of linBottom that only the add panel makes visible; every other panel hides it, so at
     * most one of linCarme, fragment and linDaily is shown at a time.
     */
    @BindView(R.id.lin_carme)
    LinearLayout linCarme;
    @BindView(R.id.lin_bottom)
    LinearLayout linBottom;//整个底部布局

    /**
     * Backing list of chatAdapter, newest row last. A refresh inserts older pages at the front,
     * while sends and incoming fetches append at the end. It is only read and changed on the main
     * thread, through handler posts or event callbacks.
     */
    ArrayList<XmppChat> chatMessages;
    @BindView(R.id.recy_chat)
    RecyclerView recyChat;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.tv_title_back)
    ImageView tvTitleBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_edit)
    TextView tvTitleEdit;

    //在底部添加日常语
    @BindView(R.id.tv_daily)
    TextView tvDaily;
    @BindView(R.id.img_changekey)
    ImageView imgChangekey;
    @BindView(R.id.lin_daily)
    LinearLayout linDaily;//日常语布局

    @BindView(R.id.rv_daily)
    RecyclerView rvDaily;
    @BindView(R.id.lin_setting)
    LinearLayout linSetting;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    /**
     * Container that showEmojiconFragment fills with the emoji grid; the emoji panel shows it and
     * the other panels hide it.
     */
    @BindView(R.id.emojicons)
    FrameLayout fragment;

    /**
     * Slot strings currently on the time wheel; the time dialog's confirm button indexes this list
     * with the wheel position, so it must always be the list last passed to setWheelData.
     */
    List<String> timeOptions;
    ChatDailyAdapter dailyAdapter;
    ChatAdapter chatAdapter;
    InputMethodManager inputMethodManager;
    /**
     * Built with this activity as its listener, so its results come back through onResponse and
     * onError below.
     */
    ChatPresenter chatPresenter;
    /**
     * Reservation parsed from the latest successful reply in the 195 branch; showTimeDialog's
     * confirm button reads its id, so that reply must have arrived before the time dialog can be
     * confirmed.
     */
    ChatReserveforIm reserveInfo;

    /**
     * Public and static, so these outlive the instance. chatAccount is set in initView and
     * onResume, and reset to empty when the window of the screen that set them last detaches.
     */
    public static ChatManager xmppConnection;
    public static Chat xmppChatSession;
    public static String chatAccount;
    /**
     * Session created by this instance in initView; onResume copies it back into the shared static
     * field, and onDetachedFromWindow compares against it to decide whether to clear chatAccount.
     */
    private Chat ownChatSession;

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // After detach, the static account no longer names the peer of a screen that has gone
        // away. A screen already resumed behind this one keeps its own peer.
        if (xmppChatSession == ownChatSession) chatAccount = "";
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Another chat screen may have replaced or cleared the static peer and session.
        chatAccount = getIntent().getStringExtra("too");
        // Restoring the session matters because sendRawMessage writes through the static field, so
        // without this line a message could go to the peer of another chat screen. It also runs
        // right after onCreate, where it reassigns the same values.
        xmppChatSession = ownChatSession;
    }

    private String shopId;//店铺id
    private String lessonId;//课程id
    private String lessonTime;//课程时间
    private String lessonAddress;//课程地点
    /**
     * Peer avatar from the intent, passed to ChatAdapter and stored in each conversation summary
     * row built in sendChatContent.
     */
    private String personIcon;
    String userId;
    private String personName;
    /**
     * Own IM account from the cached user, written as the sender of every row stored locally after
     * a send.
     */
    String myImAccount;
    /**
     * JSON text from the "js" extra or built by an adapter event; it reaches sendChatContent as
     * content, which is parsed only when messageType is "2".
     */
    String pendingPayload;
    /**
     * Chooses the branch in sendChatContent and is read when the worker thread runs, so each
     * caller sets it immediately before the call; a later assignment before the thread starts
     * would change the branch taken.
     */
    private String messageType;
    /**
     * Bookable day and time entries parsed in the 175 branch; showTimeDialog reads entry 0, and
     * entry 1 when there are two or more.
     */
    List<Subscribe.ReserveInfo> reserveInfos;
    /**
     * Id of the newest row held in chatMessages. queryNewChats fetches only rows after it, so
     * every local insert and every fetch must advance it, or rows would be shown twice.
     */
    String lastMessageId = "0";//上一句聊天记录的id

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_activity);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Height given to linBottom by showAddPanel, showEmojiPanel and showDailyPanel; nothing in
     * this class assigns it after its initial 0.
     */
    public int bottomPanelHeight = 0;
    private EmoticonKeyboardPanel emojiPanel;//表情面板辅助控制
    private AddPanel addPanel;//添加面板辅助控制
    private DailyKeyboardPanel dailyPanel;//日常语面板辅助控制
    private ChangeKeyPanel changeKeyPanel;//键盘切换面板辅助控制
    /**
     * Date strings fixed in initView; the time dialog starts selectedTime with today or tomorrow
     * and later appends the chosen slot, and showTimeDialog matches reservation days against them.
     */
    String today;
    String tomorrow;
    String secondDay;
    private final String logTag = "ChatActivity";
    /**
     * Tracks whether the emoji button last opened the grid, so the next tap returns to the
     * keyboard; the daily button resets it so the emoji icon and this flag stay in step.
     */
    private boolean emojiPanelShown = false;
    /**
     * Drag support for the saved-phrase list; swipe stays off, and long-press drag is turned on
     * only while the list is in edit mode after a lin_setting tap.
     */
    SimpleItemTouchCallBack itemTouchCallback;

    /**
     * Saved phrases shown by dailyAdapter and stored as JSON under CHAT_DAILY_NAME; each path that
     * changes the list hands it to the adapter and saves it again, so the adapter's positions
     * match this list.
     */
    List<String> dailyPhrases = new ArrayList<>();//日常语

    /**
     * The order of steps matters. The session must exist before a pending "js" payload is sent,
     * chatMessages must be loaded before the adapter is built, and EventBus is registered before
     * history is read, so a chat event posted meanwhile is fetched from lastMessageId "0" rather
     * than missed.
     */
    protected void initView() {
        today = DateUtils.getTodayDate();
        tomorrow = DateUtils.onStart2();
        userId = SharedPrefsUtils.getUserIdentity(this);
        chatAccount = getIntent().getStringExtra("too");
        personIcon = getIntent().getStringExtra("HTIMChatMessageKeyPersonIcon");
        personName = getIntent().getStringExtra("personName");
        setTitleText(personName);
        pendingPayload = getIntent().getStringExtra("js");
        xmppConnection = XmppConnection.getInstance().getChatManager();
        // The JID is the intent account plus "@" and the server name. No message listener is
        // passed here, so received messages reach this screen only through ChatDao and the
        // ChatEventBus handler.
        xmppChatSession = xmppConnection.createChat(this.chatAccount + "@" + XmppConnection.serverName, null);
        ownChatSession = xmppChatSession;
        Log.e(logTag, "nineexercise111: " + chatAccount);
        // Used by the show methods and the message click handler to hide the soft keyboard, and by
        // showKeyboard to bring it back.
        inputMethodManager = (InputMethodManager) this.activity.getSystemService(INPUT_METHOD_SERVICE);// 获取系统的InputMethodManager 对象
        chatPresenter = new ChatPresenter(this);

        // Each helper gets the input field, linBottom, a trigger view and the chat list. Its show
        // callback chooses which child of linBottom is visible, and every hide callback collapses
        // linBottom as a whole.
        emojiPanel = new EmoticonKeyboardPanel(this, etContent, linBottom, imgEmojicon, recyChat, fragment);
        emojiPanel.setEmoticonPanelVisibilityChangeListener(new EmoticonKeyboardPanel.Listener() {

            @Override
            public void onShowEmojiPanel() {
                Log.e(logTag, "onShowEmojiPanel");
                linCarme.setVisibility(View.GONE);
                fragment.setVisibility(View.VISIBLE);
                linDaily.setVisibility(View.GONE);
            }

            @Override
            public void onHideEmojiPanel() {
                Log.e(logTag, "onHideEmojiPanel");
                linBottom.setVisibility(View.GONE);
            }
        });

        addPanel = new AddPanel(this, etContent, linBottom, imgAdd, recyChat);
        addPanel.setEmoticonPanelVisibilityChangeListener(new AddPanel.Listener() {

            @Override
            public void onShowEmojiPanel() {
                Log.e(logTag, "onShowEmojiPanel");
                linCarme.setVisibility(View.VISIBLE);
                fragment.setVisibility(View.GONE);
                linDaily.setVisibility(View.GONE);
            }

            @Override
            public void onHideEmojiPanel() {
                Log.e(logTag, "onHideEmojiPanel");
                linBottom.setVisibility(View.GONE);
            }
        });


        // The daily and change-key helpers toggle tvDaily and imgChangekey as an opposite pair:
        // opening phrases shows the keyboard-switch icon, and switching back shows the phrase
        // button again.
        dailyPanel = new DailyKeyboardPanel(this, etContent, linBottom, tvDaily, recyChat);
        dailyPanel.setEmoticonPanelVisibilityChangeListener(new DailyKeyboardPanel.Listener() {

            @Override
            public void onShowEmojiPanel() {
                Log.e(logTag, "onShowEmojiPanel" + linDaily.getVisibility() + "  " + rvDaily.getVisibility());
                linCarme.setVisibility(View.GONE);
                fragment.setVisibility(View.GONE);
                linDaily.setVisibility(View.VISIBLE);
                tvDaily.setVisibility(View.GONE);
                imgChangekey.setVisibility(View.VISIBLE);
            }

            @Override
            public void onHideEmojiPanel() {
                Log.e(logTag, "onHideEmojiPanel");
                linBottom.setVisibility(View.GONE);
            }
        });

        changeKeyPanel = new ChangeKeyPanel(this, etContent, linBottom, imgChangekey, recyChat);
        changeKeyPanel.setEmoticonPanelVisibilityChangeListener(new ChangeKeyPanel.Listener() {

            @Override
            public void onShowEmojiPanel() {
                Log.e(logTag, "onShowEmojiPanel");
                linCarme.setVisibility(View.GONE);
                fragment.setVisibility(View.GONE);
                linDaily.setVisibility(View.VISIBLE);
                tvDaily.setVisibility(View.VISIBLE);
                imgChangekey.setVisibility(View.GONE);

            }

            @Override
            public void onHideEmojiPanel() {
                Log.e(logTag, "onHideEmojiPanel");
                linBottom.setVisibility(View.GONE);
            }
        });

        Log.e("ChatActivity111", "initView: " + dailyPhrases.toString());
        // Loads the cached user's IM account; that cached user is read again in sendChatContent
        // for the sender's name, phone and avatar.
        myImAccount = ModelCacheUtils.loadUser().getImAccount();
        Log.e("ChatActivity222", "initView: " + dailyPhrases.toString() + "  " + chatAccount);
        // Must be paired with the unregister in onDestroy; while registered, both onEventThread
        // overloads receive posts on the main thread.
        EventBusUtils.register(this);
        //查询对方跟自己的聊天记录
        chatMessages = ChatDao.getInstance(this).queryChatsPage(this, chatAccount, pageIndex);
        Log.e("ChatActivity333", "initView: " + dailyPhrases.toString());
        Log.e("查询个数", "initView: " + chatMessages.toString());
        //聊天记录adapter
        chatAdapter = new ChatAdapter(chatMessages, personIcon, ModelCacheUtils.loadUser().getHeadimg(), activity);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.activity, LinearLayoutManager.VERTICAL, false);
        recyChat.setLayoutManager(linearLayoutManager);
        recyChat.setAdapter(chatAdapter);
        // A payload passed in the intent is sent once the session and chatMessages exist:
        // sendRawMessage writes through xmppChatSession and the send reads chatMessages.
        if (!StringUtils.isBlank(pendingPayload)) {
            messageType = getIntent().getStringExtra("type");
            sendChatContent(pendingPayload, chatAccount);
        }
        // When the list's bottom edge moves up, meaning the list got shorter, this scrolls to the
        // newest row; the post waits until the current layout pass has finished, so the scroll
        // uses the new size.
        recyChat.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (bottom < oldBottom) {
                    recyChat.post(new Runnable() {
                        @Override
                        public void run() {
                            // Guards the empty history case, where getItemCount() - 1 would be -1.
                            if (chatAdapter.getItemCount() > 0) {
                                recyChat.smoothScrollToPosition(chatAdapter.getItemCount() - 1);
                            }
                        }
                    });
                }
            }
        });
        // The last element is the newest row, so its id becomes the marker for queryNewChats.
        if (chatMessages != null && chatMessages.size() > 0) {
            lastMessageId = chatMessages.get(chatMessages.size() - 1).getId() + "";
            Log.e(logTag, "initView: " + chatMessages);
            chatAdapter.replaceData(chatMessages);
            chatAdapter.setChatList(chatMessages);
            recyChat.smoothScrollToPosition(chatMessages.size() - 1);
        }
        //底部添加日常语adapter
        dailyAdapter = new ChatDailyAdapter(this.activity);
        LinearLayoutManager daily = new LinearLayoutManager(this.activity, LinearLayoutManager.VERTICAL, false);
        rvDaily.setLayoutManager(daily);
        rvDaily.setAdapter(dailyAdapter);
        Log.e(logTag, "initView:dailyAdapter " + SharedPrefsUtils.getString2(activity, "CHAT_DAILY_NAME"));
        // With nothing saved yet, parseArray gets no text and yields null, which is swapped for an
        // empty list below, so later add and remove calls always have a list to work on.
        dailyPhrases = JSONArray.parseArray(SharedPrefsUtils.getString2(activity, "CHAT_DAILY_NAME"), String.class);
        if (dailyPhrases == null) {
            dailyPhrases = new ArrayList<>();
        }
        // A non-empty saved list is used as is; an empty one asks the presenter for phrases, and
        // that reply is handled in onResponse, which also saves the result.
        if (dailyPhrases != null && dailyPhrases.size() > 0) {//取出默认的日常语
            dailyAdapter.replaceData(dailyPhrases);
            dailyAdapter.setItemList(dailyPhrases);
        } else {//没有默认的日常语就拉取日常语
            chatPresenter.loadDailyPhrases();
        }
        dailyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Copies the phrase into the input without sending it; the user still taps send.
                // It reads the dailyPhrases field, which every update path also gives to the
                // adapter, so the position matches.
                etContent.setText(dailyPhrases.get(position));
            }
        });
        chatAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Log.e(logTag, "onItemClick: recyclerview点击事件" + inputMethodManager.isActive());
                // Tapping a message collapses the bottom panel and hides the keyboard whenever the
                // input method reports active.
                if (inputMethodManager.isActive()) {
                    linBottom.setVisibility(View.GONE);
                    inputMethodManager.hideSoftInputFromWindow(etContent.getWindowToken(), 0); //强制隐藏键盘
                }
            }
        });
        linBottom.setVisibility(View.GONE);
        // Drag starts disabled and is switched on only in edit mode; swipe-to-dismiss is never
        // enabled for phrases.
        itemTouchCallback = new SimpleItemTouchCallBack(dailyAdapter);
        itemTouchCallback.setItemViewSwipeEnabled(false);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemTouchCallback);
        itemTouchHelper.attachToRecyclerView(rvDaily);
        itemTouchCallback.setLongPressDragEnabled(false);

        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The send button is shown only while there is text. The add button is shown only
                // while the input is empty.
                if (s.length() > 0) {
                    imgAdd.setVisibility(View.GONE);
                    tvSend.setVisibility(View.VISIBLE);
                } else {
                    imgAdd.setVisibility(View.VISIBLE);
                    tvSend.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Passing false fills the container with the library's own emoji set rather than the
        // system's.
        showEmojiconFragment(false);
        for (int i = 0; i < chatMessages.size(); i++) {
            Log.e("ChatActivityTAGmmm1111", "initView: " + chatMessages.get(i).getId());
        }
        // Pull-to-refresh loads the next older page and inserts it at the front in the returned
        // order: page 2 returning [a, b] turns [c, d] into [a, b, c, d]. lastMessageId is left
        // alone because these rows are older. A page with no rows still advances pageIndex.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageIndex++;
                List<XmppChat> xmppChats = ChatDao.getInstance(ChatActivity.this).queryChatsPage(ChatActivity.this, chatAccount, pageIndex);
                for (int i = 0; i < xmppChats.size(); i++) {
                    chatMessages.add(i, xmppChats.get(i));
                }
                Log.e("ChatActivityTAGmmm22222", "initView: " + chatMessages.size());
                chatAdapter.replaceData(chatMessages);
                swipeRefreshLayout.setRefreshing(false);
            }
        });
        // Initial reservation lookup; because reserveDialogShown is still false, a successful
        // reply only sets the subscribe icon's visibility and arms the flag, so the dialog opens
        // on later replies.
        chatPresenter.getLessonReserve(chatAccount);
    }


    /**
     * Handles actions posted by ChatDailyAdapter and ChatAdapter, chosen by the message string;
     * phrase actions update and save dailyPhrases, and chat-card actions build a payload and send
     * it.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(CouPonEvent giftEvent) {
        String message = giftEvent.getMessage();
        if (!StringUtils.isBlank(message)) {
            if (message.equals("ChatDailyAdapterdel")) {
                // Removes by value, not by index, so with duplicates the first equal entry goes:
                // in ["a", "b", "a"], position 2 removes index 0, giving ["b", "a"].
                dailyPhrases.remove(dailyPhrases.get(giftEvent.getPosition()));
                dailyAdapter.replaceData(dailyPhrases);
                SharedPrefsUtils.putStringByName(activity, "CHAT_DAILY_NAME", "CHAT_DAILY_TAG", JSON.toJSONString(dailyPhrases));
            } else if (message.equals("ChatDailyAdapteredit")) {
                // Opens the edit dialog prefilled with that phrase; its save button inserts the
                // text as a new first entry and leaves the original entry in place.
                showEditDialog(activity, "2", dailyPhrases.get(giftEvent.getPosition()));
            } else if (message.equals("ChatDailyAdapterlist")) {
                // Takes the whole list from the event, as sent by the adapter, and saves it as the
                // new phrase list.
                dailyPhrases = giftEvent.getList();
                dailyAdapter.replaceData(dailyPhrases);
                SharedPrefsUtils.putStringByName(activity, "CHAT_DAILY_NAME", "CHAT_DAILY_TAG", JSON.toJSONString(dailyPhrases));
            } else if (message.equals("ChatAdapter")) {
                // Every loaded page is queried again, oldest first, before the position is used,
                // so the position indexes the list the adapter was just given.
                ArrayList<XmppChat> loadedChats = new ArrayList<>();
                for (int page = pageIndex; page >= 1; page--) {
                    loadedChats.addAll(ChatDao.getInstance(this).queryChatsPage(this, chatAccount, page));
                }
                chatMessages = loadedChats;
                chatAdapter.replaceData(chatMessages);
                // "5" is sent with wire type "2" in sendChatContent, while the row stored locally
                // keeps "5".
                messageType = "5";
                XmppChat xmppChat = chatMessages.get(giftEvent.getPosition());
                JSONObject rawMessage = new JSONObject();
                rawMessage.put("lessonTime", xmppChat.getLessonTime());
                rawMessage.put("shopAddress", xmppChat.getAddress());
                rawMessage.put("type", messageType);
                rawMessage.put("lessonName", xmppChat.getLessonName());
                rawMessage.put("text", "调整了课程时间");
                rawMessage.put("lessonID", xmppChat.getLessonID());
                rawMessage.put("shopName", xmppChat.getShopName());
                pendingPayload = rawMessage.toJSONString();
                // The chat state is set to "0" here on the main thread, and the adapter filter is
                // set to "1", before the send thread starts.
                ChatDao.getInstance(activity).updateChatState(chatAccount, "0");
                chatAdapter.setStatusFilter("1");
                sendChatContent(pendingPayload, chatAccount);

            } else if (message.equals("ChatAdapter_Confirm")) {
                Log.e(logTag, "onEventThread: 同意按钮接收消息次数 ");
                // Only type and text are put here, and sendChatContent builds a fresh object for
                // any type other than "2", so this payload's content is not what goes out.
                messageType = "3";
                XmppChat xmppChat = chatMessages.get(giftEvent.getPosition());
                JSONObject rawMessage = new JSONObject();
                rawMessage.put("type", messageType);
                rawMessage.put("text", "接受了课程请求");
                ChatDao.getInstance(activity).updateChatState(chatAccount, "0");
                chatAdapter.setStatusFilter("1");
                pendingPayload = rawMessage.toJSONString();
                sendChatContent(pendingPayload, chatAccount);
            } else if (message.equals("ChatAdapter_Cancleshopreserve1")) {
                Log.e(logTag, "onEventThread: 拒绝按钮接收消息次数 ");
                messageType = "4";
                XmppChat xmppChat = chatMessages.get(giftEvent.getPosition());
                JSONObject rawMessage = new JSONObject();
                rawMessage.put("type", messageType);
                rawMessage.put("text", "拒绝了课程请求");
                ChatDao.getInstance(activity).updateChatState(chatAccount, "0");
                // Reject sets the adapter filter to "0", where confirm and adjust set "1".
                chatAdapter.setStatusFilter("0");
                pendingPayload = rawMessage.toJSONString();
                sendChatContent(pendingPayload, chatAccount);
            }
        }
    }

    //接收消息的数据
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(ChatEventBus params) {
        Log.e(logTag, "onEventThread: 收到消息");
        String msg = params.getMsg();
        if (!StringUtils.isBlank(msg)) {
            if (msg.equals("chat")) {
                List<XmppChat> chatList = new ArrayList<>();
                // Fetches only rows after lastMessageId, so rows already in chatMessages,
                // including this screen's own sends, are not added twice.
                chatList = ChatDao.getInstance(activity).queryNewChats(activity, lastMessageId, chatAccount);
                Log.e("收到消息 tiaoshu", "onEventThread: " + chatList.size());

                final int lastMessageAfterFetch = chatList.size() - 1;//最后一条新加消息的下标

                // An empty result leaves both the list and the marker unchanged.
                if (lastMessageAfterFetch < 0) {
                    return;
                }
                lastMessageId = chatList.get(lastMessageAfterFetch).getId() + "";//-1取出的是后面新加的消息id
                chatMessages.addAll(chatList);
                chatAdapter.replaceData(chatMessages);
                chatAdapter.setChatList(chatMessages);
                recyChat.smoothScrollToPosition(chatMessages.size());
                // Fetches the reservation again after each new message; once reserveDialogShown is
                // true, a successful reply also opens the reservation dialog.
                chatPresenter.getLessonReserve(chatAccount);
            }
        }
    }


    /**
     * True between a lin_setting tap and the next tv_add tap; during that time tv_add saves the
     * current phrase order instead of opening the add dialog.
     */
    boolean dailyEditMode = false;

    /**
     * ButterKnife sends clicks on all these ids here, and the switch on the view id picks the
     * action.
     */
    @OnClick({R.id.et_content, R.id.tv_send, R.id.iv_subscribe, R.id.img_add, R.id.img_emojicon, R.id.tv_daily, R.id.img_changekey, R.id.lin_setting, R.id.tv_add})
    public void OnClick(View v) {
        switch (v.getId()) {
            // tv_add works as a two-state button: in edit mode it saves the reordered list and
            // leaves edit mode, otherwise it opens an empty add dialog. Either way it restores the
            // add label and turns drag off.
            case R.id.tv_add:
                linSetting.setVisibility(View.VISIBLE);
                tvAdd.setText("+新增常用语");
                dailyAdapter.setEditable(true);
                itemTouchCallback.setLongPressDragEnabled(false);
                if (dailyEditMode) {
                    SharedPrefsUtils.putStringByName(activity, "CHAT_DAILY_NAME", "CHAT_DAILY_TAG", JSON.toJSONString(dailyPhrases));
                    dailyEditMode = false;
                } else {
                    showEditDialog(activity, "1", "");
                }
                break;
            case R.id.img_changekey:
                imgChangekey.setVisibility(View.GONE);
                tvDaily.setVisibility(View.VISIBLE);
                showKeyboard(etContent);
                break;
            // Enters phrase edit mode: the add button reads "完成", long-press drag turns on, and
            // the adapter's editable flag is set to false.
            case R.id.lin_setting:
                linSetting.setVisibility(View.GONE);
                tvAdd.setText("完成");
                dailyEditMode = true;
                itemTouchCallback.setLongPressDragEnabled(true);
                dailyAdapter.setEditable(false);
                break;
            case R.id.tv_daily://日常语
                // Opening phrases swaps the icons and resets the emoji toggle, so the next emoji
                // tap opens the grid again.
                imgChangekey.setVisibility(View.VISIBLE);
                tvDaily.setVisibility(View.GONE);
                imgEmojicon.setImageResource(R.drawable.subscire_emojicon);
                emojiPanelShown = false;
                showDailyPanel();
                break;
            case R.id.et_content:
                Log.e("nineexercise", "OnClick: edittext点击事件  ");
                break;
            case R.id.img_add://添加
                showAddPanel();
                break;
            case R.id.img_emojicon:
                // The first tap opens the grid and shows the keyboard icon; the next tap shows the
                // keyboard, collapses linBottom and restores the emoji icon.
                if (!emojiPanelShown) {
                    showEmojiPanel();
                    imgEmojicon.setImageResource(R.drawable.subscire_changekey);
                } else {
                    showKeyboard(etContent);
                    linBottom.setVisibility(View.GONE);
                    imgEmojicon.setImageResource(R.drawable.subscire_emojicon);
                }
                emojiPanelShown = !emojiPanelShown;

                break;
            // Sends the input text as type "0", which takes the default branch in sendChatContent.
            case R.id.tv_send:
                messageType = "0";
                sendChatContent(etContent.getText().toString(), chatAccount);
                break;
            // Reservation lookup on demand; after the first reply has armed reserveDialogShown, a
            // successful reply opens the dialog.
            case R.id.iv_subscribe:
                chatPresenter.getLessonReserve(chatAccount);
                break;
        }
    }

    /**
     * Replaces whatever the emojicons container holds, so calling it again swaps in a new grid
     * rather than stacking a second one.
     */
    private void showEmojiconFragment(boolean useSystemDefault) {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.emojicons, EmojiconsFragment.newInstance(useSystemDefault))
                .commit();
    }

    /**
     * The emoji library calls these two methods to insert into etContent or delete from it.
     */
    @Override
    public void onEmojiconClicked(Emojicon emojicon) {
        EmojiconsFragment.input(etContent, emojicon);
    }

    @Override
    public void onEmojiconBackspaceClicked(View v) {
        EmojiconsFragment.backspace(etContent);
    }


    /**
     * onBackPressed below is empty, so this is the path that closes the screen on back; a held
     * key's repeats go to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Pairs with the register in initView; after this, chat and adapter events no longer reach
     * this instance.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    //展示加号键盘需要做的事。没有emojicion属性动画的实现。
    public void showAddPanel() {
        Log.e(logTag, "showAdd: ");
        linBottom.setVisibility(View.VISIBLE);
        linCarme.setVisibility(View.VISIBLE);
        // Sets the height through the existing layout params without requesting a new layout; the
        // visibility changes above bring that about.
        linBottom.getLayoutParams().height = bottomPanelHeight;
        fragment.setVisibility(View.GONE);
        linDaily.setVisibility(View.GONE);
        inputMethodManager.hideSoftInputFromWindow(etContent.getWindowToken(), 0); //强制隐藏键盘
    }

    //展示emoji键盘需要做的事。没有emojicion属性动画的实现。
    public void showEmojiPanel() {
        Log.e(logTag, "showAdd: ");
        linBottom.setVisibility(View.VISIBLE);
        linCarme.setVisibility(View.GONE);
        linBottom.getLayoutParams().height = bottomPanelHeight;
        fragment.setVisibility(View.VISIBLE);
        linDaily.setVisibility(View.GONE);
        inputMethodManager.hideSoftInputFromWindow(etContent.getWindowToken(), 0); //强制隐藏键盘
    }

    //展示日常语键盘需要做的事。没有属性动画的实现。
    public void showDailyPanel() {
        Log.e(logTag, "showAdd: " + linDaily.getVisibility() + "  " + rvDaily.getVisibility());
        linBottom.setVisibility(View.VISIBLE);
        linCarme.setVisibility(View.GONE);
        linBottom.getLayoutParams().height = bottomPanelHeight;
        fragment.setVisibility(View.GONE);
        linDaily.setVisibility(View.VISIBLE);
        inputMethodManager.hideSoftInputFromWindow(etContent.getWindowToken(), 0); //强制隐藏键盘
    }

    /**
     * The network write runs on a new thread. Each branch sends first, then posts every DAO write
     * and list change to uiHandler, so chatMessages and lastMessageId are only touched on the main
     * thread. The to value is used for local rows and summaries, while the send itself goes
     * through the static session.
     */
    private void sendChatContent(String content, final String to) {
        //发送消息
        Log.e("ChatActivity", "sendMymessage: " + XmppConnection.getInstance().isAuthenticated());
        // messageType and etContent are read when this thread runs, not when the method is called.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    new org.jivesoftware.smack.packet.Message();
                    Log.e("ChatActivity发送的课程信息1111", "sendMymessage:    " + messageType + "  " + pendingPayload);
                    // A lesson request (type "2") goes out as the card passed in "js", so the peer
                    // gets its lesson time, address and name.
                    JSONObject rawMessage = messageType.equals("2") ? JSON.parseObject(content) : new JSONObject();
                    // Type "5" goes out on the wire as type "2"; every other type is sent as it
                    // is.
                    if (messageType.equals("5"))
                        rawMessage.put("type", "2");
                    else
                        rawMessage.put("type", messageType);
                    // The sender's profile comes from the cached user; these fields are put on
                    // rawMessage, which types 2 to 5 send.
                    rawMessage.put("coachName", personName);
                    rawMessage.put("personPhone", ModelCacheUtils.loadUser().getImAccount());
                    rawMessage.put("personName", ModelCacheUtils.loadUser().getName());
                    rawMessage.put("personIcon", ModelCacheUtils.loadUser().getHeadimg());
                    String text = "";
                    if (messageType.equals("2")) {
                        rawMessage.put("text", "发送了课程请求");
                        rawMessage.put("rosterMessage", "发送了课程请求");
                        text = "发送了课程请求";
                        // sendRawMessage runs before the local insert in every branch. If it
                        // throws, the catch is reached and nothing is written to ChatDao or
                        // the session table for this message.
                        sendRawMessage(rawMessage.toJSONString());
                        Log.e("ChatActivity发送的课程信息2222", "sendMymessage:    " + rawMessage.toJSONString());
                    } else if (messageType.equals("3")) {
                        rawMessage.put("text", "接受了课程请求");
                        rawMessage.put("rosterMessage", "接受了课程请求");
                        sendRawMessage(rawMessage.toJSONString());
                        text = "接受了课程请求";
                        XmppChat xmppChat = new XmppChat(null, myImAccount, to, messageType, "", "", "",
                                "接受了课程请求",
                                "", "", "1", 2, DateUtils.getCurrentDateTime(), "");
                        storeSentChat(xmppChat);
                        Log.e("ChatActivity发送的333333", "sendMymessage:    " + rawMessage.toJSONString());
                    } else if (messageType.equals("4")) {
                        rawMessage.put("text", "拒绝了课程请求");
                        rawMessage.put("rosterMessage", "拒绝了课程请求");
                        sendRawMessage(rawMessage.toJSONString());
                        text = "拒绝了课程请求";
                        Log.e("ChatActivity发送的4444444", "sendMymessage:    " + rawMessage.toJSONString());
                        XmppChat xmppChat = new XmppChat(null, myImAccount, to, messageType, "", "", "",
                                "拒绝了课程请求",
                                "", "", "1", 2, DateUtils.getCurrentDateTime(), "");
                        storeSentChat(xmppChat);
                        // The state update is posted after storeSentChat's post, so the handler
                        // runs it after the rejected row is inserted.
                        uiHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                ChatDao.getInstance(activity).updateChatState(to, "0");
                            }
                        });
                    } else if (messageType.equals("5")) {
                        rawMessage.put("text", "调整了课程时间");
                        rawMessage.put("rosterMessage", "调整了课程时间");
                        text = "调整了课程时间";
                        sendRawMessage(rawMessage.toJSONString());
                        Log.e("nineexercise发送的课555555", "sendMymessage:     " + rawMessage.toJSONString());

                        XmppChat xmppChat = new XmppChat(null, myImAccount, to, messageType, "", "", "",
                                "调整了课程时间",
                                "", "", "1", 1, DateUtils.getCurrentDateTime(), rawMessage.getString("shopName"));
                        storeSentChat(xmppChat);
                    } else {
                        // Plain text goes out as a two-field object holding only text and
                        // rosterMessage.
                        JSONObject rawMessage1 = new JSONObject();
                        rawMessage1.put("text", etContent.getText().toString());
                        rawMessage1.put("rosterMessage", etContent.getText().toString());
                        sendRawMessage(rawMessage1.toJSONString());
                        Log.e("发送的课程信息33333", "发送的信息---");
                        text = etContent.getText().toString();
                    }

                    // Stores the row for any type outside 2 to 5, such as "0". The input still
                    // holds the text here because it is cleared only by uiHandler case 1, which
                    // runs after this row is inserted.
                    if (!messageType.equals("2") && !messageType.equals("3")
                            && !messageType.equals("4") && !messageType.equals("5")) {
                        Log.e("发送的课程信息666666", "sendMymessage: " + messageType);
                        XmppChat xmppChat = new XmppChat(null, myImAccount, to, messageType, "",
                                lessonId,
                                shopId,
                                etContent.getText().toString(),
                                lessonAddress,
                                lessonTime,
                                "0", 0, DateUtils.getCurrentDateTime(), "");
                        storeSentChat(xmppChat);
                    }
                    // Summary row for the conversation list, keyed by the peer; text is the label
                    // chosen above, or the typed text for plain messages.
                    final XmppMessage xmppMessage = new XmppMessage(null, to,
                            ModelCacheUtils.loadUser().getImAccount(),
                            personIcon,
                            DateUtils.getCurrentDateTime(),
                            text,
                            personName,
                            messageType);
                    uiHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Handler posts run in order, so any storeSentChat post from above has
                            // already added the new row; chatMessages' last element is then the
                            // message just sent. A -1 from the lookup means no summary exists yet,
                            // so one is inserted.
                            if (MessageDao.getInstance(activity).queryLastMessageId(activity, to) == -1) {
                                MessageDao.getInstance(activity).insertMessage(activity, xmppMessage);
                            } else {
                                MessageDao.getInstance(activity).updateMessage(activity, to, "", chatMessages.get(chatMessages.size() - 1).getText());
                            }
                        }
                    });

                    Log.e("nineexercise", "消息发送成功！内容：");
                } catch (XMPPException e) {
                    Log.e("nineexercise", "发送消息失败！" + e.getMessage());
                    uiHandler.sendMessage(uiHandler.obtainMessage(0, "发送消息失败！"));
                } catch (IllegalStateException e) {
                    uiHandler.sendMessage(uiHandler.obtainMessage(0, "与服务器断开连接！"));
                    XmppConnection.getInstance();
                }

            }
        }).start();
    }

    // Stores a sent row and appends it on the main thread, where chatMessages and lastMessageId
    // are also read.
    private void storeSentChat(final XmppChat xmppChat) {
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                // The id returned by the insert becomes the new marker, so the next queryNewChats
                // skips this row.
                Long messageId = ChatDao.getInstance(activity).insertChat(activity, xmppChat);
                chatMessages.add(xmppChat);
                lastMessageId = messageId + "";
                uiHandler.sendMessage(uiHandler.obtainMessage(1));
            }
        });
    }

    /**
     * Number of history pages loaded, starting at 1; refresh increments it, and the ChatAdapter
     * event reloads pages pageIndex down to 1.
     */
    private int pageIndex = 1;

    /**
     * Created during activity construction, so it is bound to the main thread's looper. what 0
     * shows msg.obj as a toast, and what 1 pushes chatMessages to the adapter and clears the
     * input.
     */
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    ToastUtils.show(activity, msg.obj.toString());
                    break;
                case 1:

                    chatAdapter.replaceData(chatMessages);
                    chatAdapter.setChatList(chatMessages);
                    etContent.setText("");
                    // Scrolls to the position equal to the size, one past the last index.
                    recyChat.smoothScrollToPosition(chatMessages.size());

                    break;

            }
        }
    };

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onRequestEnd() {

    }

    /**
     * With tag "1" the field starts empty; any other tag prefills it with content. The window is
     * dimmed to alpha 0.4 and undimmed by both buttons through resetWindowDim.
     */
    private void showEditDialog(Activity context, String tag, final String content) {
        Log.e(logTag, "convert: 点击事件111111");
        KeyboardHelper.hideKeyboard(etContent);
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.4f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
        final View view = LayoutInflater.from(this.activity).inflate(R.layout.subscire_editedialog, null);
        // Popup width is the screen width minus the x80 dimension; height wraps its content, and
        // the true flag makes the popup focusable so its EditText can take input.
        final PopupWindow popupWindow = new PopupWindow(view, WindowUtils.getScreenWidth(this.activity) - (int) (this.activity.getResources().getDimension(R.dimen.x80)), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        WindowUtils.setupPopup(popupWindow, WindowUtils.getScreenWidth(this.activity) - (int) (this.activity.getResources().getDimension(R.dimen.x80)), 0, view, this.activity);
        //设置popwindow
        TextView tv_editsend = (TextView) view.findViewById(R.id.tv_editsend);
        TextView tv_editsave = (TextView) view.findViewById(R.id.tv_editsave);
        final EditText editText = (EditText) view.findViewById(R.id.et_edit);
        final TextView tvContentlength = (TextView) view.findViewById(R.id.tv_contentlength);
        if (!tag.equals("1"))
            editText.setText(content);
        tv_editsave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WindowUtils.resetWindowDim(activity);
                // Saving always inserts at index 0 and saves the whole list, so a new phrase
                // appears first in the list.
                dailyPhrases.add(0, editText.getText().toString());
                dailyAdapter.replaceData(dailyPhrases);
                SharedPrefsUtils.putStringByName(activity, "CHAT_DAILY_NAME", "CHAT_DAILY_TAG", JSON.toJSONString(dailyPhrases));
                popupWindow.dismiss();
            }
        });
        tv_editsend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the dialog text into the chat input without sending; the user still has
                // to tap send.
                etContent.setText(editText.getText().toString());
                linBottom.setVisibility(View.GONE);
                WindowUtils.resetWindowDim(activity);
                popupWindow.dismiss();

            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the live character count; for example, typing "hello" shows "5".
                tvContentlength.setText(s.length() + "");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //设置Popupwindow展示的位置
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    public void showKeyboard(EditText etSearch) {
        inputMethodManager.showSoftInput(etSearch, 2);//强制显示输入法
        etSearch.requestFocus();
    }

    /**
     * False until the first reservation reply, or an onError with 195, arms it; it keeps the
     * lookup started in initView from popping the dialog on open.
     */
    private boolean reserveDialogShown = false;

    /**
     * Only status 195 has an effect; it arms the flag, so the next successful reservation reply
     * shows the dialog.
     */
    @Override
    public void onError(int statusCode) {
        if (statusCode == 195) {
            reserveDialogShown = true;
        }
    }

    /**
     * Reads the body once. String status values are checked first: "-97" sends the user to login
     * and closes this screen, and "-99", "-98" and "-96" show a busy toast. Otherwise status is
     * read as an int, and only 1 is dispatched by request code; any other value shows the reply's
     * msg.
     */
    @Override
    public void onResponse(ResponseBody response, int requestCode) {
        try {
            String str = response.string();
            org.json.JSONObject jsonObject = new org.json.JSONObject(str);
            if (jsonObject == null) return;
            if (jsonObject.getString("status").equals("-97")) {
                //退出应用
                ToastUtils.show(activity, "您的登录已过期，请重新登录");
                launchActivity(LoginActivity.class);
                finish();
                return;
            } else if (jsonObject.getString("status").equals("-99") || jsonObject.getString("status").equals("-98") || jsonObject.getString("status").equals("-96")) {
                ToastUtils.show(activity, "服务器繁忙，请稍后再试");
                return;
            }
            //处理回调
            int status = jsonObject.getInt("status");
            // msg stays empty when the reply has no msg field, so the failure toast may be blank.
            String msg = "";
            if (jsonObject.has("msg")) {
                msg = jsonObject.getString("msg");
            }
            if (status == 1) {
                if (requestCode == 195) {
                    String data = jsonObject.getString("data");
                    // A null parse hides the subscribe icon and leaves the flag unchanged.
                    reserveInfo = JsonUtils.parseObject(data, ChatReserveforIm.class);
                    if (reserveInfo != null) {
                        ivSubscribe.setVisibility(View.VISIBLE);
                        // Worked sequence: the reply to initView's lookup finds the flag false, so
                        // it only shows the icon and sets the flag. A later tap on iv_subscribe
                        // gets a reply that opens the dialog.
                        if (reserveDialogShown) {
                            showReserveDialog(reserveInfo);
                        }
                        reserveDialogShown = true;
                    } else {
                        ivSubscribe.setVisibility(View.GONE);
                    }
                } else if (requestCode == 164) {
                    String data = jsonObject.getString("data");
                    // Server phrases replace the list and are saved under the same key that local
                    // edits use.
                    dailyPhrases = JsonUtils.parseArray(data, String.class);
                    Log.e(logTag, "requestSuccess: " + dailyPhrases.toString());
                    dailyAdapter.replaceData(dailyPhrases);
                    SharedPrefsUtils.putStringByName(activity, "CHAT_DAILY_NAME", "CHAT_DAILY_TAG", JSON.toJSONString(dailyPhrases));
                    dailyAdapter.setItemList(dailyPhrases);
                } else if (requestCode == 175) {
                    String data = jsonObject.getString("data");
                    // Stores the day and time entries that showTimeDialog reads when it builds its
                    // tabs.
                    reserveInfos = JsonUtils.parseArray(data, Subscribe.ReserveInfo.class);
                    showTimeDialog();
                } else if (requestCode == 176) {
                    ToastUtils.show(activity, "课程时间更改成功！");
                    // Each success branch sets messageType before calling sendChatContent, because
                    // the send thread reads the field when it runs.
                    messageType = "5";
                    sendChatContent("更改了课程时间", chatAccount);
                } else if (requestCode == 177) {
                    ToastUtils.show(activity, "同意了课程请求");
                    messageType = "3";
                    sendChatContent("同意了课程请求", chatAccount);
                    // Fetches the reservation again so the icon and dialog reflect the new state.
                    chatPresenter.getLessonReserve(chatAccount);
                } else if (requestCode == 178) {
                    ToastUtils.show(activity, "取消了课程请求");
                    messageType = "4";
                    sendChatContent("更改了课程时间", chatAccount);
                    chatPresenter.getLessonReserve(chatAccount);
                }
            } else {
                ToastUtils.show(this, msg);
            }
        } catch (Exception e) {
            // Any parse or I/O error is only printed; the screen shows nothing for it.
            e.printStackTrace();
        }
    }

    /**
     * Fills the card with the reservation's time, address and type label. Button states depend on
     * getMark() and getState(). Cancel, OK and adjust each dismiss the popup and call the
     * presenter with the reservation id, and each reply is handled in onResponse.
     */
    private void showReserveDialog(final ChatReserveforIm id) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.4f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
        final View view = LayoutInflater.from(this.activity).inflate(R.layout.include_chatdialog, null);
        final PopupWindow popupWindow = new PopupWindow(view, (int) this.activity.getResources().getDimension(R.dimen.x487), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        WindowUtils.setupPopup(popupWindow, (int) this.activity.getResources().getDimension(R.dimen.x487), 0, view, this.activity);
        //设置popwindow
        TextView chatdialog_cancle = (TextView) view.findViewById(R.id.chatdialog_cancle);
        TextView chatdialog_ok = (TextView) view.findViewById(R.id.chatdialog_ok);

        TextView chatdialog_adjust = (TextView) view.findViewById(R.id.chatdialog_adjust);
        TextView tv = (TextView) view.findViewById(R.id.tv);
        tv.setVisibility(View.VISIBLE);
        TextView chatdialog_time = (TextView) view.findViewById(R.id.chatdialog_time);
        TextView chatdialog_address = (TextView) view.findViewById(R.id.chatdialog_address);
        TextView chatdialog_name = (TextView) view.findViewById(R.id.chatdialog_name);
        LinearLayout lin_chatdialog_bottom = (LinearLayout) view.findViewById(R.id.lin_chatdialog_bottom);
        chatdialog_time.setText(id.getStart_time());
        chatdialog_address.setText(id.getShopaddress());
        // Type values other than "1", "2" and "3" leave the name label as the layout set it.
        if (id.getType().equals("1"))
            chatdialog_name.setText("门店预约");
        else if (id.getType().equals("2"))
            chatdialog_name.setText("常规课预约");
        else if (id.getType().equals("3"))
            chatdialog_name.setText("PTCP预约");
        chatdialog_ok.setText("确定");
        // The two sides mirror each other: with mark "user", state "1" disables OK and state "2"
        // enables both. Otherwise state "1" enables both and state "2" disables OK. State "3"
        // disables and greys both buttons on either side.
        if (id.getMark().equals("user")) {
            //我是客户的按钮状态
            if (id.getState().equals("1")) {
                chatdialog_adjust.setClickable(true);
                chatdialog_ok.setClickable(false);
                //置灰确定按钮
                chatdialog_ok.setTextColor(activity.getResources().getColor(R.color.textColor_bf));
                chatdialog_ok.setBackground(activity.getResources().getDrawable(R.drawable.chatdialog_bg1));
            } else if (id.getState().equals("2")) {
                chatdialog_adjust.setClickable(true);
                chatdialog_ok.setClickable(true);
            } else if (id.getState().equals("3")) {
                chatdialog_adjust.setClickable(false);
                chatdialog_ok.setClickable(false);
//                置灰调整按钮
                chatdialog_adjust.setBackground(activity.getResources().getDrawable(R.drawable.chatdialog_bg1));
//                字体变色
                chatdialog_adjust.setTextColor(activity.getResources().getColor(R.color.textColor_bf));
                chatdialog_ok.setTextColor(activity.getResources().getColor(R.color.textColor_bf));

//                置灰确定按钮
                chatdialog_ok.setBackground(activity.getResources().getDrawable(R.drawable.chatdialog_bg1));
            }
        } else {
            // Buttons for the side whose mark is not "user".
            if (id.getState().equals("1")) {
                chatdialog_adjust.setClickable(true);
                chatdialog_ok.setClickable(true);

            } else if (id.getState().equals("2")) {
                chatdialog_adjust.setClickable(true);
                chatdialog_ok.setClickable(false);
                //置灰确定按钮
                chatdialog_ok.setTextColor(activity.getResources().getColor(R.color.textColor_bf));
                chatdialog_ok.setBackground(activity.getResources().getDrawable(R.drawable.chatdialog_bg1));
            } else if (id.getState().equals("3")) {


                chatdialog_adjust.setClickable(false);
                chatdialog_ok.setClickable(false);
//                置灰调整按钮
                chatdialog_adjust.setBackground(activity.getResources().getDrawable(R.drawable.chatdialog_bg1));
//                字体变色
                chatdialog_adjust.setTextColor(activity.getResources().getColor(R.color.textColor_bf));
                chatdialog_ok.setTextColor(activity.getResources().getColor(R.color.textColor_bf));

//                置灰确定按钮
                chatdialog_ok.setBackground(activity.getResources().getDrawable(R.drawable.chatdialog_bg1));
            }

        }
        chatdialog_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Log.e("nineexercise", "onClick: ================");
                // Dismisses and asks the presenter to cancel; unlike the other two buttons, it
                // does not call resetWindowDim.
                popupWindow.dismiss();
                chatPresenter.cancelReserve(id.getId());


            }
        });
        // OK asks the presenter to confirm; on a 177 success reply onResponse sends the acceptance
        // and fetches the reservation again.
        chatdialog_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//确定
                WindowUtils.resetWindowDim(activity);
                popupWindow.dismiss();
                chatPresenter.confirmReserve(id.getId());
            }
        });
        // Adjust asks the presenter for times; a 175 reply stores them and opens showTimeDialog.
        chatdialog_adjust.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//调整
                WindowUtils.resetWindowDim(activity);
                popupWindow.dismiss();
                chatPresenter.loadAdjustTimes(id.getId());

            }
        });

        //设置Popupwindow展示的位置
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    /**
     * selectedTime holds a date string until confirm, when the chosen slot is appended after a
     * space; the other three hold per-tab slot data built in showTimeDialog.
     */
    String selectedTime;
    String firstDayTime;
    String secondDayTime;
    String selectedDay;

    /**
     * Opens with today's tab and fills the wheel from it; tapping a tab reloads the wheel for that
     * day. Confirm joins the tab's date with the selected slot and asks the presenter to change
     * the reservation.
     */
    public void showTimeDialog() {
        selectedTime = today;

        Log.e(logTag, "convert: 点击事件222222222");
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.4f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
        View view = LayoutInflater.from(this.activity).inflate(R.layout.subscribe_timedialog, null);
        final PopupWindow popupWindow = new PopupWindow(view, WindowUtils.getScreenWidth(this.activity) - (int) (this.activity.getResources().getDimension(R.dimen.x80)), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //设置popwindow
        final MyWheelView wheelView = (MyWheelView) view.findViewById(R.id.wheelview);
        wheelView.setWheelAdapter(new ArrayWheelAdapter(this.activity)); // 文本数据源
        wheelView.setSkin(WheelView.Skin.Holo);
        wheelView.setLoop(true);//允许循环
        Log.e(logTag, "convert: 点击事件33333");
        MyWheelView.WheelStyle style = new MyWheelView.WheelStyle();
        style.textColor = R.color.black;
        style.background = R.drawable.dialog_bg;
        style.selectedTextZoom = 1.4f;
        style.textAlpha = 0.5f;
        wheelView.setStyle(style);
        final TextView time1 = (TextView) view.findViewById(R.id.tv_time1);
        final TextView time2 = (TextView) view.findViewById(R.id.tv_time2);
        final View line1 = view.findViewById(R.id.view1);
        final View line2 = view.findViewById(R.id.view2);
        WindowUtils.setupPopup(popupWindow, WindowUtils.getScreenWidth(this.activity) - (int) (this.activity.getResources().getDimension(R.dimen.x80)), 0, view, this.activity);
        // Both are reset on every open, so values from an earlier dialog do not carry over.
        firstDayTime = "";
        secondDayTime = "";
        if (reserveInfos != null && reserveInfos.size() > 0) {
            for (int i = 0; i < reserveInfos.size(); i++) {
                // With one entry, its time goes to today's or tomorrow's tab by matching its day;
                // otherwise it is dropped. For example, one entry dated tomorrow fills
                // secondDayTime and leaves firstDayTime empty.
                if (reserveInfos.size() == 1) {
                    selectedDay = reserveInfos.get(i).getDay();
                    if (today.equals(selectedDay)) {
                        firstDayTime = reserveInfos.get(i).getTime();
                    } else if (tomorrow.equals(selectedDay)) {
                        secondDayTime = reserveInfos.get(i).getTime();
                    }
                    loadTimeOptions(firstDayTime, Integer.valueOf(DateUtils.showLoading()), Integer.valueOf(DateUtils.getCurrentMinute()), "1", wheelView);
                } else {
                    // With two or more entries, entry 0 feeds the first tab and entry 1 the
                    // second; the loop repeats these same assignments on each pass.
                    selectedDay = reserveInfos.get(0).getDay();
                    secondDay = reserveInfos.get(1).getDay();
                    firstDayTime = reserveInfos.get(0).getTime();
                    secondDayTime = reserveInfos.get(1).getTime();

                    loadTimeOptions(firstDayTime, Integer.valueOf(DateUtils.showLoading()), Integer.valueOf(DateUtils.getCurrentMinute()), "1", wheelView);

                }
            }
        } else {
            // With no entries, today's wheel is built from an empty time string.
            loadTimeOptions("", Integer.valueOf(DateUtils.showLoading()), Integer.valueOf(DateUtils.getCurrentMinute()), "1", wheelView);

        }
        // Each tab sets selectedTime to its date and reloads the wheel, so timeOptions always
        // matches the tab on screen.
        time1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedTime = today;
                time1.setTextColor(activity.getResources().getColor(R.color.main_color));
                line1.setVisibility(View.VISIBLE);
                time2.setTextColor(activity.getResources().getColor(R.color.textColor_1b));
                line2.setVisibility(View.GONE);
                loadTimeOptions(firstDayTime, Integer.valueOf(DateUtils.showLoading()), Integer.valueOf(DateUtils.getCurrentMinute()), "1", wheelView);
            }
        });
        time2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedTime = tomorrow;
                time2.setTextColor(activity.getResources().getColor(R.color.main_color));
                line2.setVisibility(View.VISIBLE);
                time1.setTextColor(activity.getResources().getColor(R.color.textColor_1b));
                line1.setVisibility(View.GONE);
                // Tomorrow's tab passes the fixed values 10 and 0 with "2", where today's tab
                // passes the current values with "1".
                loadTimeOptions(secondDayTime, 10, 0, "2", wheelView);
            }
        });
        TextView tv_timedialogcanle = (TextView) view.findViewById(R.id.tv_timedialogcanle);
        TextView tv_timedialogok = (TextView) view.findViewById(R.id.tv_timedialogok);
        tv_timedialogcanle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WindowUtils.resetWindowDim(activity);
                popupWindow.dismiss();
            }
        });
        tv_timedialogok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WindowUtils.resetWindowDim(activity);
                popupWindow.dismiss();
                // Example: the today tab with the wheel at position 3 gives today + " " +
                // timeOptions.get(3). This is correct only while timeOptions is the list the wheel
                // shows.
                selectedTime = selectedTime + " " + timeOptions.get(wheelView.getCurrentPosition());
                Log.e("ChatActivitytime", "onClick: " + selectedTime);
                // Reads reserveInfo from the last reservation reply; the presenter's answer is
                // handled in onResponse.
                chatPresenter.changeReserveTime(selectedTime, reserveInfo.getId());
            }
        });
        //设置Popupwindow展示的位置
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }


    /**
     * Keeps the timeOptions field and the wheel data in step; every wheel fill in this class goes
     * through here.
     */
    private void loadTimeOptions(String firstDayTime, int offset, int max, String where, MyWheelView wheelView) {
        Log.e(logTag, "convert: 点击事件44444");
        timeOptions = DateUtils.getTimeSlots(firstDayTime, offset, max, where);
        wheelView.setWheelData(timeOptions);
    }

    //通过当前会话发送原始消息内容，连接不可用时抛出异常
    public void sendRawMessage(String content) throws XMPPException {
        // Both checks must pass; otherwise the XMPPException is caught in sendChatContent, which
        // shows a toast and stores nothing.
        if (!XmppConnection.getInstance().isConnected() || !XmppConnection.getInstance().isAuthenticated()) {
            throw new XMPPException("连接中断");
        }
        Log.e("ChatActivity", "sendMessage: " + content);
        Log.e("ChatActivity111", "sendMessage: " + xmppChatSession);
        // Writes through the static session, which onResume sets to this screen's own session.
        xmppChatSession.sendMessage(content);
    }

    /**
     * Empty, so the default back handling never runs from here; onKeyDown closes the screen on the
     * first back press.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

}
