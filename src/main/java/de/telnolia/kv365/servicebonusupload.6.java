package de.telnolia.kv365;

import android.app.Service;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

public class servicebonusupload extends Service {

    static servicebonusupload mostCurrent;

    public static BA processBA;

	public static String sendBonusActivity() throws Exception{
			Common.LogImpl("6293404673","sende Bonusaktivitaet",0);
            Map Params = new Map();
            Map BonusMap = starter.prefs.getPrefsMap();

            // An empty configured text leaves TextReplace empty, so no placeholder substitution is
            // attempted.
            if (BA.ObjectToString(configtext.values.Get("MsgRefundsSentWithPlaceholder")).length() > 0)
                TextReplace = BA.ObjectToString(configtext.values.Get("MsgRefundsSentWithPlaceholder")).replace("#Placeholder#", starter.prefs.getBonusText((int)BA.ObjectToNumber(BonusMap.Get("BonusartId"))));
            else
                TextReplace = "";

            Params.Initialize();
			Params.Put("sessionid", login.sessionData.Get("sessionid"));
            // the session id is masked before the request data is logged
            String sessionId = BA.ObjectToString(login.sessionData.Get("sessionid"));
            Params.Put("benutzerid", BonusMap.Get("BenutzerId"));
		        Params.Put("hauptid", BonusMap.Get("HauptID"));
			        Params.Put("bonusartid", BonusMap.Get("BonusartId"));
		        Params.Put("bonusnachweisartid", BonusMap.Get("BonusNachweisArtID"));
			        Params.Put("erfassung", BonusMap.Get("ErfassungDatum"));
		        Params.Put("version", "A " + B4AApplication.getVersionName() + " : " + starter.authToken);
			        Params.Put("aktivitaet", BonusMap.Get("AktivitaetDatum"));
		        bonusId = (int)BA.ObjectToNumber(BonusMap.Get("ID"));
		        bonusArtId = (int)BA.ObjectToNumber(BonusMap.Get("BonusartId"));

	        // Only a numeric zeitraumid above zero takes the upload path; a missing, non-numeric,
	        // zero or negative value skips the request and stores the bonus locally instead.
	        if( Common.IsNumber(BA.ObjectToString(BonusMap.Get("zeitraumid")))  && BA.ObjectToNumber(BonusMap.Get("zeitraumid")) > 0 ) {
				Common.LogImpl("6293404697","BONUSMAP. zeitraumid: " + BA.ObjectToString(BonusMap.Get("zeitraumid")),0);
                Params.Put("zeitraumid",BonusMap.Get("zeitraumid"));

		        if(Common.IsNumber(BA.ObjectToString(BonusMap.Get("zugehoerigzurbonusaktivitaet")))  && BA.ObjectToNumber(BonusMap.Get("zugehoerigzurbonusaktivitaet")) > 0){
			        Params.Put("zugehoerigzurbonusaktivitaet",BonusMap.Get("zugehoerigzurbonusaktivitaet"));
		        }
		        if(BonusMap.ContainsKey("zusatzinfos")){
			        Params.Put("zusatzinfos",BonusMap.Get("zusatzinfos"));
		        }
			String paramsText = BA.ObjectToString(Params);
			// The log line masks the session id, but only when it is non-empty, because replacing
			// an empty string would insert the mask between every character.
			Common.LogImpl("6293404713","Post map ohne Nachweis: " + (sessionId.length() > 0 ? paramsText.replace(sessionId, "***") : paramsText),0);

                final List listWprichter = new List();
                // The Nachweis entry is added after the first log line, so that line never
                // contains the proof data.
                Params.Put("nachweis", buildNachweis((List)AbsObjectWrapper.ConvertToWrapper(listWprichter, (java.util.List)BonusMap.Get("Nachweis"))).getObject());
                Common.LogImpl("6293404717","upload Post bonus id: " + BA.NumberToString(bonusId),0);

                    // Only a bonus id above 1 suppresses the bonus message; ids of 1, 0 or below
                    // request it.
                    if( bonusId > 1 ) {
                Params.Put("bonusmessage", false);
            }
            else
                Params.Put("bonusmessage", true);
            JSONParser.JSONGenerator JSONg=new JSONParser.JSONGenerator();
                JSONg.Initialize(Params);
			String jsonText = JSONg.ToString();
			// The generated JSON still carries the raw session id, so it is masked here the same
			// way before logging.
			Common.LogImpl("6293404726","Bonus Upload Post JSONg.ToString: " + (sessionId.length() > 0 ? jsonText.replace(sessionId, "***") : jsonText),0);
			logPayload(JSONg.ToString());
			// The runtime is measured in milliseconds from the start time set in newprogramtui.
			Common.LogImpl("6293404728","[BONUS] ServiceBonusUpload Post - Laufzeit: " + BA.NumberToString(DateTime.getNow() - newprogramtui.startTime) + "ms",0);

            return "";
        }
		else{
            // This branch stores the bonus by id and signals the transmit service with code 16
            // instead of building a request.
            starter.prefs.storeBonus(bonusId);
            Common.CallSubDelayed3(processBA, servicetransmitdata.getObject(), "ReceiveBonusFinish", 16, "");
		}
        return "";
    }
}
