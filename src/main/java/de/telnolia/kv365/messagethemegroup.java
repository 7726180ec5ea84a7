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
 * The messagethemegroup screen.
 */
public class messagethemegroup extends Activity implements B4AActivity{
	public static messagethemegroup mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;

    // Polls until the layout has been measured, then finishes creation.
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (messagethemegroup.afterFirstLayout || messagethemegroup.mostCurrent == null) {
                return;
            }
            // A width of 0 means the view is not measured yet, so the poll runs again 5 ms later.
            if (messagethemegroup.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            messagethemegroup.mostCurrent.layout.getLayoutParams().height = messagethemegroup.mostCurrent.layout.getHeight();
            messagethemegroup.mostCurrent.layout.getLayoutParams().width = messagethemegroup.mostCurrent.layout.getWidth();
            messagethemegroup.afterFirstLayout = true;
            messagethemegroup.mostCurrent.afterFirstLayout();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "de.telnolia.kv365",
                    "de.telnolia.kv365.messagethemegroup")).loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        processBA.setActivityPaused(true);
        getWindow().requestFeature(1);
        getWindow().setFlags(1024, 1024);
        processBA.sharedProcessBA.activityBA = null;
        setContentView(this.layout = new BALayout(this));
        afterFirstLayout = false;
        WaitForLayout layout = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, layout, false)) {
            BA.handler.postDelayed(layout, 5L);
        }
    }

    private void afterFirstLayout() {
        // Skipped when another instance became current while this one waited for its layout.
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, messagethemegroup.processBA, "de.telnolia.kv365", "de.telnolia.kv365.messagethemegroup");
            messagethemegroup.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            initializeProcessGlobals();
            messagethemegroup.processBA.raiseEvent2(null, true, "globals", false);
            BA.LogInfo("** Activity (messagethemegroup) Create " + (isFirst ? "(first time)" : "") + " **");
            messagethemegroup.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            isFirst = false;
            if (this == mostCurrent) {
                messagethemegroup.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (messagethemegroup) Resume **");
                messagethemegroup.processBA.raiseEvent(null, "activity_resume");
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
    }

    public static Class<?> getObject() {
        return messagethemegroup.class;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (_activity == null || this != mostCurrent) {
            return;
        }
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (messagethemegroup) Pause, UserClosed = " + isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) {
            BA.handler.post(() -> {
                if (mostCurrent == this) {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Activity (messagethemegroup) Resume **");
                    processBA.raiseEvent(_activity, "activity_resume");
                }
            });
        }
    }

    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public Common __c = null;
// The theme group whose messages this screen shows; serviceattachment sends it with its request.
public static int _groupid = 0;
// The stored message this screen shows (its ID in tbl_Nachrichten); the message list sets it
// before it starts the screen.
public static int _messageid = 0;
public de.telnolia.kv365.footer _cvfooter = null;
public de.telnolia.kv365.cmessagefooter _cvmessagefooter = null;
public de.telnolia.kv365.ccustomlistview _clvmessagethemegroup = null;
public anywheresoftware.b4a.objects.LabelWrapper _lzeromessages = null;
public anywheresoftware.b4a.objects.PanelWrapper _pattachmentdetails = null;
public anywheresoftware.b4a.objects.PanelWrapper _pfooter = null;
public de.telnolia.kv365.cmessage _message = null;
// The attachment viewer, shown over the list while an attachment is open.
public de.telnolia.kv365.filesubview _fileview = null;
public static String  _process_globals() throws Exception{
// Both IDs start at 0 for each process.
_groupid = (int) (0);
_messageid = (int) (0);
return "";
}
public static String  _globals() throws Exception{
// New objects on every create; the globals event is raised before activity_create, so _showmessage
// finds them.
mostCurrent._cvfooter = new de.telnolia.kv365.footer();
mostCurrent._cvmessagefooter = new de.telnolia.kv365.cmessagefooter();
mostCurrent._message = new de.telnolia.kv365.cmessage();
mostCurrent._fileview = new de.telnolia.kv365.filesubview();
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("messagethemegroup",mostCurrent.activityBA);
mostCurrent._cvmessagefooter._sethint(BA.ObjectToString(configtext._newmessagetxt.Get((Object)("EditTextNewMessageHintText"))));
_showmessage();
return "";
}
public dashboard _dashboard = null;
public static String  _activity_resume() throws Exception{
mostCurrent._dashboard._activityname = "messagethemegroup";
return "";
}
// The stored message: one item with its subject and text, then one item per attachment, which
// downloads the attachment when tapped. Without such a message the "no messages" label shows.
public static String  _showmessage() throws Exception{
mostCurrent._message._initialize(mostCurrent.activityBA,_messageid);
mostCurrent._lzeromessages.setVisible(mostCurrent._message._getmessageidvalue()==0);
if (mostCurrent._message._getmessageidvalue()==0) return "";
// The value "" keeps this row out of the click handler's instanceof check.
mostCurrent._clvmessagethemegroup._addtextrow(mostCurrent._message._getsubject()+Common.CRLF+mostCurrent._message._gettext(),(Object)(""));
anywheresoftware.b4a.objects.collections.List _attachments = mostCurrent._message._getmessagelist();
for (int _i = 0; _i < _attachments.getSize(); _i++) {
mostCurrent._clvmessagethemegroup._addtextrow(((cmessageattachment)(_attachments.Get(_i)))._getattachmentname(),_attachments.Get(_i));
}
return "";
}
// An attachment was tapped: serviceattachment downloads it (it reads the attachment's ID from
// _groupid) and the hub hands the result to ReceiveAttachmentFinish.
public static String  _clvmessagethemegroup_itemclick(int _index,Object _value) throws Exception{
// Only attachment rows react; the subject and text row carries "" as its value.
if (!(_value instanceof cmessageattachment)) return "";
// Here _groupid takes the attachment's ID. _receiveattachmentfinish and _saveattachement load the
// attachment by it, so a tap on another attachment before the download ends changes which one they
// use.
_groupid = ((cmessageattachment)(_value))._attachmentid;
anywheresoftware.b4a.objects.collections.Map _request = new anywheresoftware.b4a.objects.collections.Map();
_request.Initialize();
_request.Put((Object)("anhangid"),(Object)(_groupid));
// _data is replaced by a new map here, not emptied in place.
servicetransmitdata._data = _request;
servicetransmitdata._type = "attachment";
Common.StartService(mostCurrent.activityBA,(Object)(serviceattachment.getObject()));
return "";
}
// The message footer's send button (the footer raises its event name): the text typed there
// answers the message shown, under its subject.
public static String  _cvmessagefooter() throws Exception{
// The text is validated against the input field, then stripped of emoji. A text of blanks only
// counts as empty and only shows a toast.
String _text = validation.filterEmoji(mostCurrent.activityBA,validation._validatetext(mostCurrent.activityBA,mostCurrent._cvmessagefooter._etmessage.getText(),mostCurrent._cvmessagefooter._etmessage));
if (_text.trim().length()==0) {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(configtext._offlinemessages.Get((Object)("MsgEnterMessageOrAttachment"))),anywheresoftware.b4a.keywords.Common.True);
return "";
}
servicetransmitdata._data.Initialize();
// The answer goes to the message's webID; a subject "Antrag" is sent as "AW: Antrag".
servicetransmitdata._data.Put((Object)("id"),(Object)(mostCurrent._message._getwebid()));
servicetransmitdata._data.Put((Object)("betreff"),(Object)("AW: "+mostCurrent._message._getsubject()));
servicetransmitdata._data.Put((Object)("text"),(Object)(_text));
anywheresoftware.b4a.keywords.Common.StartService(processBA,(Object)(servicesendmessage.getObject()));
return "";
}
// The answer was sent: the footer is emptied.
public static String  _receivesendmessagefinish(int _status,String _message) throws Exception{
// On any other status the typed text stays in the footer.
if (_status==1) mostCurrent._cvmessagefooter._settext("");
return "";
}
// The downloaded attachment is shown in the viewer, between the header and the footer.
public static String  _receiveattachmentfinish(int _status) throws Exception{
if (_status!=1) return "";
cmessageattachment _attachment = new cmessageattachment();
// Loaded again by the ID that the tap stored in _groupid.
_attachment._initialize(mostCurrent.activityBA,_groupid);
int _top = mostCurrent._pattachmentdetails.getTop();
// The viewer gets "SaveAttachement" and "CloseAttachement" as event names, answered by
// _saveattachement and _closeattachement here. Renaming either sub leaves its button without
// effect.
mostCurrent._fileview._initialize(mostCurrent.activityBA,messagethemegroup.getObject(),"SaveAttachement","CloseAttachement",mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight(),mostCurrent._pfooter.getHeight(),_top);
// The viewer starts at the details panel's top and spans the full width; its height comes from the
// viewer itself.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._fileview._getbase().getObject()),0,_top,mostCurrent._activity.getWidth(),mostCurrent._fileview._getbase().getHeight());
mostCurrent._fileview._showattachement(_attachment._getattachmentname());
return "";
}
// The viewer's save button: the shown attachment, as serviceattachment stored it in the internal
// files, is copied into the device's public Downloads folder.
public static String  _saveattachement() throws Exception{
cmessageattachment _attachment = new cmessageattachment();
_attachment._initialize(mostCurrent.activityBA,_groupid);
// the name the viewer and serviceattachment use for the stored file
String _filename = _attachment._getattachmentname().replace("#","");
// OpenInput throws when the file is not in the internal files.
new com.fenrorel.b4a.system.file.PublicFile().Save(com.fenrorel.b4a.system.file.PublicFile.DirDownloads,_filename,Common.File.OpenInput(Common.File.getDirInternal(),_filename));
return "";
}
// The viewer's close button.
public static String  _closeattachement() throws Exception{
// Only the view is removed; the next download initializes _fileview again and adds a new view.
mostCurrent._fileview._getbase().RemoveView();
return "";
}
// Called by footer when the user discards an unsent message: the text typed into the message
// footer is dropped. Nothing to do while the screen is not shown.
public static String  _clear() throws Exception{
if (mostCurrent == null) return "";
mostCurrent._cvmessagefooter._settext("");
return "";
}
// Called by servicedatadownload after a message was updated, so the footer's badge shows the new
// count of unread messages.
public static String  _updatemsgbadge() throws Exception{
if (mostCurrent == null) return "";
// The badge is updated only while the FooterVisible setting is true.
if (BA.ObjectToBoolean(configsettings._settings.Get((Object)("FooterVisible")))) { 
mostCurrent._cvfooter._updatebadge();
 };
return "";
}
}
