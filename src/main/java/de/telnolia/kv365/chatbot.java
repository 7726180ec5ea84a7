/*
 * Runs the chat screen on the B4A runtime. onCreate sets up the per-process BA once, installs an
 * empty BALayout and polls through WaitForLayout until it has a size; only then does
 * afterFirstLayout build the activity BA and raise globals, activity_create and activity_resume,
 * in that order. onPause and onResume raise the matching events and keep mostCurrent on the
 * instance in front. The static subs reach the views through mostCurrent and keep the conversation
 * in static lists, so it outlives any single instance. Sending starts servicechatbot, and
 * _refreshlistview redraws the whole conversation as stacked labels.
 */
package de.telnolia.kv365;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;

/**
 * The chatbot screen.
 */
public class chatbot extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause, so it is null while the screen is
	 * paused; the runnables check it before they use it.
	 */
	public static chatbot mostCurrent;
	/**
	 * Reset in each onCreate and set once WaitForLayout has run creation, so any later poll
	 * returns at once.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process, which receives it as _firsttime.
	 */
	static boolean isFirst = true;
	BALayout layout;
	/**
	 * Static, so the first instance creates it and later instances reuse it;
	 * loadHtSubs(getClass()) lets it raise events to this class's subs by name.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;

    // Polls until the layout has been measured, then finishes creation.
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (chatbot.afterFirstLayout || chatbot.mostCurrent == null) {
                return;
            }
            // A width of 0 means the layout is not measured yet, so the poll runs again 5 ms
            // later.
            if (chatbot.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            chatbot.mostCurrent.layout.getLayoutParams().height = chatbot.mostCurrent.layout.getHeight();
            chatbot.mostCurrent.layout.getLayoutParams().width = chatbot.mostCurrent.layout.getWidth();
            // Set before creation runs, so a second copy of this runnable that is still posted
            // returns at the first check.
            chatbot.afterFirstLayout = true;
            chatbot.mostCurrent.afterFirstLayout();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "de.telnolia.kv365",
                    "de.telnolia.kv365.chatbot")).loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        // Events count as paused until afterFirstLayout or the posted resume unpauses them.
        processBA.setActivityPaused(true);
        getWindow().requestFeature(1);
        getWindow().setFlags(1024, 1024);
        // The shared reference stays empty until afterFirstLayout stores this screen's new BA.
        processBA.sharedProcessBA.activityBA = null;
        setContentView(this.layout = new BALayout(this));
        afterFirstLayout = false;
        WaitForLayout layout = new WaitForLayout();
        // The first poll is posted here only when startFromActivity returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, layout, false)) {
            BA.handler.postDelayed(layout, 5L);
        }
    }

    private void afterFirstLayout() {
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, chatbot.processBA, "de.telnolia.kv365", "de.telnolia.kv365.chatbot");
            // Held weakly, so the shared holder does not keep this activity's BA reachable once
            // the activity is gone.
            chatbot.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            initializeProcessGlobals();
            chatbot.processBA.raiseEvent2(null, true, "globals", false);
            BA.LogInfo("** Activity (chatbot) Create " + (isFirst ? "(first time)" : "") + " **");
            chatbot.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            isFirst = false;
            // mostCurrent is checked again because it can change while activity_create runs; a
            // screen no longer in front is not resumed.
            if (this == mostCurrent) {
                chatbot.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (chatbot) Resume **");
                chatbot.processBA.raiseEvent(null, "activity_resume");
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
    }

    public static Class<?> getObject() {
        return chatbot.class;
    }

    @Override
    public void onPause() {
        super.onPause();
        // No pause event is raised before creation has finished or for an instance that is no
        // longer in front.
        if (_activity == null || this != mostCurrent) {
            return;
        }
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (chatbot) Pause, UserClosed = " + isFinishing() + " **");
        // isFinishing() is passed on as UserClosed: true when the screen is closing rather than
        // going to the background.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // activityBA is null before creation, and afterFirstLayout raises that first resume
        // itself, so the event is not raised twice.
        if (activityBA != null) {
            // Posted to the handler, so the check inside sees whether this instance is still in
            // front when the post actually runs.
            BA.handler.post(() -> {
                if (mostCurrent == this) {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Activity (chatbot) Resume **");
                    processBA.raiseEvent(_activity, "activity_resume");
                }
            });
        }
    }

    public static void initializeProcessGlobals() {
        try {
            // Finds the class main in the app's package by reflection; any failure, such as a
            // missing class or method, is rethrown as a RuntimeException.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public Common __c = null;
// The conversation shown here (cmessage objects) and the answer buttons of the last reply; both
// are filled by servicechatbot. _inputtext is the text the user sends, _hasusertext tells the
// service to echo it into the conversation.
public static anywheresoftware.b4a.objects.collections.List _messages = null;
public static anywheresoftware.b4a.objects.collections.List _buttons = null;
public static String _inputtext = "";
public static boolean _hasusertext = false;
public anywheresoftware.b4a.objects.PanelWrapper _clvmessagethemegroup = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etnewmessage = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bsendmessage = null;
public de.telnolia.kv365.dashboard _dashboard = null;
public de.telnolia.kv365.servicechatbot _servicechatbot = null;
public de.telnolia.kv365.configtext _configtext = null;
public de.telnolia.kv365.validation _validation = null;
public static String  _process_globals() throws Exception{
// The conversation lasts as long as the process, so it is still there when the screen reopens.
_messages = new anywheresoftware.b4a.objects.collections.List();
_messages.Initialize();
_buttons = new anywheresoftware.b4a.objects.collections.List();
_inputtext = "";
_hasusertext = false;
return "";
}
public static String  _globals() throws Exception{
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("chatbot",mostCurrent.activityBA);
// The hint text is the HintMessage entry of configtext._chatbottexts and is set after the layout
// has filled _etnewmessage.
mostCurrent._etnewmessage.setHint(BA.ObjectToString(configtext._chatbottexts.Get((Object)("HintMessage"))));
return "";
}
public static String  _activity_resume() throws Exception{
// Records this screen's name in dashboard's _activityname on every return to the front.
mostCurrent._dashboard._activityname = "chatbot";
return "";
}
// The typed message (double line breaks folded as the settings say) goes to servicechatbot, which
// echoes it into the conversation and asks for the reply.
public static String  _bsendmessage_click() throws Exception{
_inputtext = mostCurrent._validation._validatetext(mostCurrent.activityBA,mostCurrent._etnewmessage.getText(),mostCurrent._etnewmessage);
// Whitespace-only input gives false: for example, "  " trims to length 0.
_hasusertext = _inputtext.trim().length()>0;
mostCurrent._etnewmessage.setText(BA.ObjectToCharSequence(""));
// The service is started whether or not there is user text.
anywheresoftware.b4a.keywords.Common.StartService(processBA,(Object)(mostCurrent._servicechatbot.getObject()));
return "";
}
// Called by name (servicechatbot) after a reply was added: lists the whole conversation, the
// user's own messages (direction 2) on the right, each label as high as its text.
public static String  _refreshlistview() throws Exception{
anywheresoftware.b4a.objects.StringUtils _su = null;
de.telnolia.kv365.cmessage _msg = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
int _top = 0;
int _i = 0;
_su = new anywheresoftware.b4a.objects.StringUtils();
// Every call rebuilds all labels from _messages, so the panel always mirrors the whole list.
mostCurrent._clvmessagethemegroup.RemoveAllViews();
for (_i = 0; _i < _messages.getSize(); _i++) {
_msg = (de.telnolia.kv365.cmessage)(_messages.Get(_i));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"");
_lbl.setText(BA.ObjectToCharSequence(_msg._gettext()));
if (_msg._getdirection()==2) {
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
}
// Each label is added with height 0 and then sized to its measured text plus 10dip. _top sums the
// heights, so labels 40 and 60 px high put the third label at top 100.
mostCurrent._clvmessagethemegroup.AddView((android.view.View)(_lbl.getObject()),0,_top,mostCurrent._clvmessagethemegroup.getWidth(),0);
_lbl.setHeight((int) (_su.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText()))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_top = (int) (_top+_lbl.getHeight());
}
return "";
}
// Called by name (servicechatbot) when the request failed.
public static String  _showerrormessage() throws Exception{
// Shown asynchronously with an empty title; the text is configtext's MsgServiceErrorChatbot entry.
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(mostCurrent._configtext._offlinemessages.Get((Object)("MsgServiceErrorChatbot"))),BA.ObjectToCharSequence(""),processBA);
return "";
}
// Called by name (servicechatbot) when there is no network, so nothing was sent.
public static String  _showofflineinfo() throws Exception{
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(mostCurrent._configtext._offlinemessages.Get((Object)("MsgNoConnectionChatbot"))),BA.ObjectToCharSequence(""),processBA);
return "";
}
}
