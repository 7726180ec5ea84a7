package de.telnolia.kv365;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * Starts a questionnaire process from an internal link, either by index or by name, by queuing a
 * transmit request on servicetransmitdata.
 */
public class internlinkhandler extends B4AClass.ImplB4AClass implements BA.SubDelegator {

    public String _startprocessbyid(int _processidx) throws Exception {
        // The flag is set before the id check, so it stays true even when the questionnaire turns
        // out to be unavailable.
        process._started = true;
        process._processid = starter._ph._lookupprocessid(_processidx);
        process._processtext = "";
        // An empty id means the lookup found nothing; the user is told and no transmit request is
        // queued.
        if (process._processid.length() == 0) {
            _showmessage("", "Dieser Fragebogen ist nicht mehr verf\u00fcgbar.");
            return "";
        }
        Map _txstartdata = new Map();
        _txstartdata.Initialize();
        // Without an execution id the process is started anew, otherwise the existing execution is fetched
        if (starter._ph._getexecutionid(process._processid) == 0) {
            _txstartdata.Put("pid", starter._ph._formatprocessid(process._processid));
            process._transmitpending = true;
            serviceprocess._processkind = "newprozess";
            // CallSubDelayed2 queues the service call, so the transmit runs after this sub returns
            // and the flags above are already set.
            Common.CallSubDelayed2(ba, servicetransmitdata.getObject(), "startTransmitManualFromProcessAction", _txstartdata);
        } else {
            process._isnewprocess = false;
            _txstartdata.Put("przausfuehrungsid", starter._ph._getexecutionid(process._processid));
            Common.CallSubDelayed2(ba, servicetransmitdata.getObject(), "startTransmitManualFromGetSingelProcessAction",
                    _txstartdata);
            process._showflag = true;
        }
        return "";
    }

    public String _startprocessbyname(String _processname) throws Exception {
        Common.LogImpl("6207290369", " prozessname " + _processname, 0);
        Common.LogImpl("6207290370",
                " getProcessTitleForName " + starter._ph._getprocessidforname(_processname), 0);
        // Unlike the start by index, this path sets the show flag and the title before the id
        // check, so both are set even when the id is empty.
        process._started = true;
        process._processid = starter._ph._getprocessidforname(_processname);
        process._showflag = true;
        process._processtitle = starter._ph._lookupprocesstitle(_processname);
        process._processtext = "";
        if (process._processid.length() == 0) {
            _showmessage("", "Dieser Fragebogen ist nicht mehr verf\u00fcgbar.");
            return "";
        }
        Map _txstartdata = new Map();
        _txstartdata.Initialize();
        // Without an execution id the process is started anew, otherwise the existing execution is fetched
        if (starter._ph._getexecutionid(process._processid) == 0) {
            // The pid is formatted from the process name here, not from the looked-up id.
            _txstartdata.Put("pid", starter._ph._formatprocessid(_processname));
            process._transmitpending = true;
            serviceprocess._processkind = "newprozess";
            Common.CallSubDelayed2(ba, servicetransmitdata.getObject(), "startTransmitManualFromProcessAction", _txstartdata);
        } else {
            process._isnewprocess = false;
            _txstartdata.Put("przausfuehrungsid", starter._ph._getexecutionid(process._processid));
            Common.CallSubDelayed2(ba, servicetransmitdata.getObject(), "startTransmitManualFromGetSingelProcessAction",
                    _txstartdata);
            process._showflag = true;
        }
        return "";
    }
}
