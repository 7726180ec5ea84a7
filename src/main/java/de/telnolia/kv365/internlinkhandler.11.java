package de.telnolia.kv365;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;

public class internlinkhandler extends B4AClass.ImplB4AClass implements BA.SubDelegator{

    public String showNews(int position) throws Exception {
        // An unavailable position shows a notice and returns before any record is read or any
        // screen is started.
        if (!starter._datastore._isavailable(position)) {
            showMessage("", "Diese News ist nicht mehr verf\u00fcgbar.");
            return "";
        }
        new Map();
        Map record = starter._datastore._getrecord(position);
        // Either the news module shows the details, or a plain HTML view does
        if (BA.ObjectToBoolean(configsettings._settingsmap.Get("NewsMitNewsModul"))) {
            // The flag is set before the delayed call, so it is already in place when
            // ShowNewsDetails runs later.
            news._newsmode = true;
            Common.CallSubDelayed2(ba, news.getObject(), "ShowNewsDetails", record);
        } else {
            htmlinfo._title = "News: " + BA.ObjectToString(record.Get("ID"));
            htmlinfo._mode = 0;
            Common.StartActivity(ba, htmlinfo.getObject());
        }
        return "";
    }

    public String showOffices() throws Exception {
        offices._frominternlink = true;
        if (starter._officeoption) {
            offices._officeoption = true;
        }
        Common.StartActivity(ba, offices.getObject());
        return "";
    }

    public String showPassback() throws Exception {
        passback._frominternlink = true;
        Common.StartActivity(ba, passback.getObject());
        return "";
    }

    public String showPatientReceipt() throws Exception {
        Common.StartActivity(ba, patientreceipt.getObject());
        return "";
    }

    public String showPrivacyPolicy() throws Exception {
        // An external link is used when configured, otherwise the built-in HTML text
        if (BA.ObjectToBoolean(configsettings._settingsmap.Get("PrivacyPolicyLink"))) {
            openUrl(BA.ObjectToString(configtext._values.Get("PrivacyPolicyLink")));
        } else {
            htmlinfo._title = confightml._privacypolicy;
            // Mode 7 selects the privacy text here, mode 0 the news view above.
            htmlinfo._mode = 7;
            Common.StartActivity(ba, htmlinfo.getObject());
        }
        return "";
    }

    public String showProcess(int position) throws Exception {
        String processId = starter._datastore._getprocessid(position);
        // An empty process id counts as not found, so no flags are set and no transmit is started.
        if (processId.length() > 0) {
            process._openedbylink = true;
            process._processid = processId;
            process._frominternlink = true;
            process._editmode = false;
            Map map = new Map();
            map.Initialize();
            map.Put("przausfuehrungsid",
                    starter._datastore._getexecutionid(processId));
            // The transmit runs later through the service's message queue, after this method has
            // returned.
            Common.CallSubDelayed2(ba, servicetransmitdata.getObject(), "startTransmitManualFromGetSingelProcessAction",
                    map);
            process._frominternlink = true;
        } else {
            showProcessNotFound();
        }
        return "";
    }
}
