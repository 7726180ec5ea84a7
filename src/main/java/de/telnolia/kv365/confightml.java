package de.telnolia.kv365;

import anywheresoftware.b4a.BA;

/**
 * The confightml code module: which HTML page the info screen (htmlinfo) loads for each link, as
 * the names of files in the assets, plus the page titles it shows and the contact page's HTML
 * source for screens that hand over the text instead of a file name. _loadhtml fills them.
 */
public class confightml {
    public static Object getObject() {
        // A code module has only static members, so asking it for an instance throws.
        throw new RuntimeException("Code module does not support this method.");
    }
public anywheresoftware.b4a.keywords.Common __c = null;
// Asset file names of the pages.
public static String _privacypolicy = "";
public static String _formsandpayment = "";
public static String _memberrecruitpage = "";
public static String _customermagazinepage = "";
public static String _menupage = "";
public static String _meddbpage = "";
public static String _bkkimprintpage = "";
public static String _barmenianoticepage = "";
public static String _magazinepage = "";
public static String _contactpage = "";
public static String _helpmybonusactivities = "";
// Titles the info screen puts in its header.
public static String _imprint = "";
public static String _serviceforeignhealthcertificate = "";
// The HTML text of the contact page.
public static String _htmlsource = "";
public static String  _process_globals() throws Exception{
_privacypolicy = "";
_formsandpayment = "";
_memberrecruitpage = "";
_customermagazinepage = "";
_menupage = "";
_meddbpage = "";
_bkkimprintpage = "";
_barmenianoticepage = "";
_magazinepage = "";
_contactpage = "";
_helpmybonusactivities = "";
_imprint = "";
_serviceforeignhealthcertificate = "";
_htmlsource = "";
return "";
}
/**
 * Sets the page names and titles and reads the contact page's source from its asset, so the
 * contact page shows the same text whether it is opened by name or handed over as HTML.
 */
public static String  _loadhtml(BA _ba) throws Exception{
// Plain file names, resolved against the assets folder by the screen that opens them.
_privacypolicy = "datenschutz.html";
_formsandpayment = "formulareundzahlungen.html";
_memberrecruitpage = "mitgliederwerbung.html";
_customermagazinepage = "kundenmagazin.html";
_menupage = "menue.html";
_meddbpage = "medizindatenbank.html";
_bkkimprintpage = "impressum.html";
// htmlinfo recognises this page by its name, so it must stay "barmenia.html".
_barmenianoticepage = "barmenia.html";
_magazinepage = "magazin.html";
_contactpage = "kontakt.html";
_helpmybonusactivities = "bonushilfe.html";
// Header titles, shown exactly as written here.
_imprint = "Impressum";
_serviceforeignhealthcertificate = "Auslandskrankenschein";
// Must come after _contactpage is set. If that asset is missing, the read throws and _loadhtml
// fails.
_htmlsource = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_contactpage);
return "";
}
}
