package de.telnolia.kv365;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

public class configtext {

	public static Map offlineMessages = null;
	
	// static access of class
	private static configtext mostCurrent = new configtext();
	/**
	 * Fills the shared text maps and always returns an empty string. The chatbot length-limit
	 * message is built once, from the settings value read at call time, so the settings must be
	 * loaded first, and a later change to the limit needs another call.
	 */
	public static String  initializeTexts(BA ba) throws Exception {
// Re-initializing here gives chatbotTexts a fresh map on every call.
chatbotTexts.Initialize();
chatbotTexts.Put((Object)("Heading"),(Object)(("Proni-digitale Assistentin")));
chatbotTexts.Put((Object)("ButtonChatbot"),(Object)(("Proni-digitale Assistentin")));
chatbotTexts.Put((Object)("HintMessage"),(Object)(("Nachricht eingeben")));
chatbotTexts.Put((Object)("startMsg1"),(Object)(("Testen Sie 'Proni'. Sie beantwortet alle gängigsten Fragen.")));
chatbotTexts.Put((Object)("startMsg2"),(Object)(("Ihre digitale Assistentin \"Proni\" unterstützt Sie bei Ihren Anliegen. Sollte \"Proni\" doch einmal keine Antwort auf Ihre Frage wissen, nur Geduld! Proni lernt stetig weiter. Sofern Proni nicht weiterhelfen kann, nutzen Sie für Ihr Anliegen bitte Ihr persönliches Nachrichtenpostfach. Vielen Dank!"+"\n"+"Der Verlauf Ihrer Anfrage wird nach dem Ausloggen gelöscht.")));
chatbotTexts.Put((Object)("EmptyMessageError"),(Object)(("Bitte geben Sie eine Nachricht ein")));
chatbotTexts.Put((Object)("GenericError"),(Object)(("Es ist ein Fehler aufgetreten")));
chatbotTexts.Put((Object)("NameForHistory"),(Object)(("Chatbot Proni")));
// the length limit comes from the settings
messageTexts.Put((Object)("ChatbotMsgTextLongLimit"),(Object)(("Die Nachricht darf nicht mehr als "+BA.ObjectToString(mostCurrent.settingsRef.settingsMap.Get((Object)("chatbotTextMaxLaenge")))+" Zeichen enthalten.")));
// Unlike chatbotTexts, offlineMessages and messageTexts are only filled here, never initialized,
// so they must be initialized before this runs.
offlineMessages.Put((Object)("MsgNoConnectionChatbot"),(Object)(("Es konnte keine Serververbindung hergestellt werden. Bitte prüfen Sie Ihre Internetverbindung.")));
offlineMessages.Put((Object)("MsgServiceErrorChatbot"),(Object)(("Es ist ein Fehler aufgetreten. Dieser Service ist aktuell nicht verfügbar.")));
return "";
}
public static Map messageTexts = null;
public static Map chatbotTexts = null;
}
