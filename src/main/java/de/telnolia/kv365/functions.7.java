package de.telnolia.kv365;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.maputilities;

public class functions {
	private static functions mostCurrent = new functions();
	/**
	 * Returns true only if every page passes, so an empty pagesList gives true.
	 */
	public static boolean  allPagesReady(BA ba, anywheresoftware.b4a.objects.collections.List pagesList) throws Exception{ 
		String image =  "";
		int nachweisart =  0;
		String oder =  "";
		anywheresoftware.b4a.objects.collections.Map pageMap =  new anywheresoftware.b4a.objects.collections.Map();
		maputilities _maputilities = new maputilities();
		//Muss alle Pages checken
		for (int _seite = 0;_seite<pagesList.getSize() ;_seite++){
					pageMap = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map) pagesList.Get(_seite));
					Common.LogImpl("6188612611",BA.ObjectToString(pageMap.Get("Seite"))+" "+BA.ObjectToString(pageMap.Get("Image")),0);
					image=BA.ObjectToString(pageMap.Get("Image"));
					nachweisart=(int)(BA.ObjectToNumber(pageMap.Get("Nachweisart")));
					// The first page that fails ends the loop, so later pages are never checked.
					if (!(_checkPageRequirements(ba, pageMap) ) ) {
							return false;
					}
					//Bei Modul 3 (Photos/Bilder)
					if (nachweisart==1) {
						//UploadBilderModul3
						if (image.equals("newLayoutModul3") && mostCurrent._programtui.imageUploadEnabled){
							//Nur wenn eine Bildliste hinterlegt ist
							if (pageMap.Get(("ImagesList")) instanceof java.util.List){
								anywheresoftware.b4a.objects.collections.List photoList = new anywheresoftware.b4a.objects.collections.List();
								photoList = (anywheresoftware.b4a.objects.collections.List) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List) pageMap.Get(("ImagesList")));
								// An empty photo list fails the page even when an image name is
								// set.
								if (photoList.getSize()==0)
									return false;
								anywheresoftware.b4a.objects.collections.Map fileMap = new anywheresoftware.b4a.objects.collections.Map();
								int _totalsize =  0;
								for (int _j = 0;_j<photoList.getSize() ;_j++){
											fileMap = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map) photoList.Get(_j));
											_totalsize=(int)(_totalsize+(BA.ObjectToNumber(fileMap.Get("DateiGrosse"))));
								}
								
								
								// The sizes of all photos on this page are added up and compared
								// with the BonusDateiUploadMaxGrosse setting. For example, 400 +
								// 300 + 500 = 1200 fails against a limit of 1000. Each step casts
								// to int, so fractional sizes are cut off.
								if (_totalsize>(BA.ObjectToNumber(mostCurrent._settings._settingsValues.Get("BonusDateiUploadMaxGrosse")))){
									
									return false;
									
								}
									
							}
						}
						
					}
					//Wenn eine Oder und kein image ist
					oder =_maputilities._stringvaluefrommap(pageMap,"Oder") ;
					// A page with no image but an "Oder" group passes if its group is satisfied
					// elsewhere in pagesList, and then its Optional flag is not checked. For
					// Nachweisart 4 the image text "0" counts as no image.
					if (((image.length()==0) || ((nachweisart==4) && (image.equals(BA.NumberToString(0)) ) )) && (oder.length()>0)){
							
							if (_checkpagesinorder(ba, pagesList,oder)==false)
								return false;
						
					}
					else if (0==BA.ObjectToNumber(pageMap.Get("Optional"))) {
							
							// A required page (Optional = 0) fails if its image is blank after
							// trimming, or is "0" under Nachweisart 4.
							if (((image.trim().length()==0) || ((nachweisart==4) && (image.equals(BA.NumberToString(0))) ))){
								Common.LogImpl("6188612637","AllPagesReady FALSE",Common.Colors.Magenta);
								return false;
							}
							
					}
			
		}
		return true;
	}
	public static boolean  isExpired(BA ba, long _unixtime) throws Exception{ 
		//Unix-Zeit in Sekunden
		//Return False, wenn die übergebene Zeit bereits abgelaufen ist
		if (anywheresoftware.b4a.keywords.Common.IsNumber(BA.NumberToString(_unixtime))==false)
			return true;
		if ((_unixtime)>0) {
			// The stored time is in seconds and DateTime.Now is in milliseconds, so 60 becomes
			// 60000 before the comparison. Zero or negative times return true.
			if (anywheresoftware.b4a.keywords.Common.DateTime.getNow()>((_unixtime)*1000))
				return false;
			else {
				return true;
			}
			
		}
		return true;
	}
	public static String  clearNotificationBadge(BA ba) throws Exception{ 
		Common.LogImpl("6189136897","Starter Devinfos  "+mostCurrent._starter._authtoken,Common.Colors.Red);
		    anywheresoftware.b4a.phone.Phone phone1 = new anywheresoftware.b4a.phone.Phone();
 
		    de.torviro.ShortcutBadgerwrapper shortcutBadger = new de.torviro.ShortcutBadgerwrapper();
		    shortcutBadger.Initialize(ba.processBA == null ? ba : ba.processBA);
		     
		    if (phone1.getSdkVersion() >= 26) {
		 
		    //Benachrichtigung mit der ID 1 entfernen
		    JavaObject nativeMe = new JavaObject();
 
		    nativeMe.InitializeContext(ba.processBA == null ? ba : ba.processBA);
		    anywheresoftware.b4j.object.JavaObject nativeMe1 = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), nativeMe.RunMethod("getSystemService", new Object[] {"notification"}));
		    // Only the notification with ID 1 is cancelled, and only on SDK 26 and above.
		    nativeMe1.RunMethod("cancel", new Object[] {1});
		      
		    //Huawei: Badge zusätzlich entfernen
		    if (mostCurrent._starter._authtoken.toLowerCase().contains("huawei")) {
		    shortcutBadger.removeCount(ba.processBA == null ? ba : ba.processBA);
		    }
		 
		    } else {
		     
		    // Below SDK 26 only the badge count is cleared.
		    shortcutBadger.removeCount(ba.processBA == null ? ba : ba.processBA);
		    }
		return "";
	}
	public static String  clearWebViewCache(BA ba, anywheresoftware.b4a.objects.WebViewWrapper wek) throws Exception{ 
		anywheresoftware.b4a.agraham.reflection.Reflection reflect =  new anywheresoftware.b4a.agraham.reflection.Reflection();
		reflect.Target = wek.getObject();
				reflect.RunMethod2("clearCache", "False", "java.lang.boolean");
		return "";
	}
	public static String  toIsoDate(BA ba, String dateStr) throws Exception{ 
		//Check auf Pattern xx.xx.xxxx
		if (anywheresoftware.b4a.keywords.Common.Regex.IsMatch("(\\d\\d).(\\d\\d).(\\d\\d\\d\\d)",dateStr)==false) {
			return dateStr;
		}
		// setDateFormat is a global setting, so the format stays at yyyy-MM-dd after this method
		// returns.
		anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
		long ticks = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(dateStr);
		anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
		return anywheresoftware.b4a.keywords.Common.DateTime.Date(ticks);
	}
	public static String  dateDifference(BA ba, boolean plus, String param, String dateStr) throws Exception{ 
		/*
		//Zum Datum wird ein Zeitraum (Tage, Monate oder Jahre) verrechnet
		//Plus: wenn True den Zeitraum dazurechnen, bei False abziehen
		*/
		int new_year =  0;
		int new_month =  0;
		long nn =  0L;
		long diff =  0L;
		// The same format is used for parsing and for the result, and it stays set after this
		// method returns.
		anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
		Common.LogImpl("6186580994","DateDifference param: "+param,0);
		nn = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(dateStr);
		if (param.contains("day")) {
			Common.LogImpl("6186581002","Days: "+param.substring((int) (0),(int) (param.indexOf("d")-1)).trim() ,0);
			// The number is the text before "d", minus the one character just in front of it, so
			// "3 days" gives 3 × 86400000 = 259200000 ms. Fractions are floored, so "1.5 days"
			// counts as 1. Text that does not start with a number throws.
			diff = (long) ((int)(anywheresoftware.b4a.keywords.Common.Floor((Double.parseDouble(param.substring((int) (0),(int) (param.indexOf("d")-1)).trim())))) ) *86400L*1000L;
					
			
		}
		else if (param.contains("month")) {
			new_month =(int)( anywheresoftware.b4a.keywords.Common.Floor((Double.parseDouble(param.substring((int) (0),(int) (param.indexOf("m")-1)).trim())))) ;
			
			try {
				return _monthsdatedifference(ba, plus,new_month ,dateStr );
			} catch (Exception e) {
				(ba.processBA == null ? ba : ba.processBA).setLastException(e);
				Common.LogImpl("6186581012","DateDifference Fehler in Return MonthsDateDifference(plus, months): "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba).getMessage()),Common.Colors.Red);
				// If the month calculation throws, every month is taken as 30 days, so 2 months
				// gives 5184000000 ms.
				diff=new_month*30L*86400L*1000L;
				
			}
		}
		else if (param.contains("year")) {
			new_year=(int)( anywheresoftware.b4a.keywords.Common.Floor((Double.parseDouble(param.substring((int) (0),(int) (param.indexOf("y")-1)).trim())))) ;
			if (plus) {
				// Only the year changes. The month and day are kept as they are and passed to
				// _setdate.
				return anywheresoftware.b4a.keywords.Common.DateTime.Date(mostCurrent._dateutils._setdate(ba, ((int)(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(nn)) +new_year),((int)(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(nn)) ),((int)(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(nn)))));
			}
			else {
				return anywheresoftware.b4a.keywords.Common.DateTime.Date(mostCurrent._dateutils._setdate(ba, ((int)(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(nn)) -new_year),((int)(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(nn)) ),((int)(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(nn)))));
			}
			
		}
		else {
			// With an unknown unit the date is returned unchanged, only reformatted.
			Common.LogImpl("6186581022","DateDifference Fehler, falsche Konfig Wert: "+param ,Common.Colors.Red);
			diff=0;
		}
		if (plus)
			return anywheresoftware.b4a.keywords.Common.DateTime.Date(nn+diff);
		else
			return anywheresoftware.b4a.keywords.Common.DateTime.Date(nn-diff);
	}
	/**
	 * Returns 1 if A is later, 2 if B is later and 0 if they are equal. It returns -1 if either
	 * date fails the pattern, so -1 does not tell which one.
	 */
	public static int  compareDates(BA ba, String dateA, String dateB) throws Exception{ 
		dateA=dateA.trim();
		dateB=dateB.trim();
		if (anywheresoftware.b4a.keywords.Common.Regex.IsMatch("\\d\\d.\\d\\d.\\d\\d\\d\\d",dateA)==false)
			return -1;
		if (anywheresoftware.b4a.keywords.Common.Regex.IsMatch("\\d\\d.\\d\\d.\\d\\d\\d\\d",dateB)==false)
			return -1;
		
		anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
		long timeA = 0;
		long timeB = 0;
		timeA = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(dateA);
				timeB = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(dateB);
				if (timeA>timeB)
					return 1;
				else if (timeA<timeB)
					return 2;
				else 
					return 0;
	}
	public static String  dateDaysAgo(BA ba, int days) throws Exception{ 
		long lasttime =  0L;
		// 86400L makes the multiplication long, so a large number of days does not overflow int.
		lasttime=anywheresoftware.b4a.keywords.Common.DateTime.getNow()-days*86400L*1000L;
		return anywheresoftware.b4a.keywords.Common.DateTime.Date(lasttime);
	}
	public static String  deleteCachedFiles(BA ba) throws Exception{ 
		BA.IterableList daten =  null;
		String file =  "";
		daten = anywheresoftware.b4a.keywords.Common.File.ListFiles(anywheresoftware.b4a.keywords.Common.File.getDirInternal());
		for (int _i = 0;_i<daten.getSize() ;_i++){
			file = BA.ObjectToString(daten.Get(_i));
			// Only these extensions are deleted from the internal directory, matched
			// case-insensitively; all other files stay.
			if (file.toLowerCase().endsWith(".jpg") || file.toLowerCase().endsWith(".png") || file.toLowerCase().endsWith(".pdf") || file.toLowerCase().endsWith(".jpeg")){
				anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),file);
				
			}
				
		}
		return "";
	}
	public static boolean  renameFile(BA ba, String FromDir, String FromFile, String ToDir, String ToFile) throws Exception{ 
		anywheresoftware.b4j.object.JavaObject FromObj = new anywheresoftware.b4j.object.JavaObject();
         //From Path
         anywheresoftware.b4j.object.JavaObject ToObj = new anywheresoftware.b4j.object.JavaObject();
         //To Path
         
		 FromObj.InitializeNewInstance("java.io.File", new Object[] {FromDir,FromFile});
		 ToObj.InitializeNewInstance("java.io.File", new Object[] {ToDir,ToFile});
         // renameTo signals failure by returning false, not by throwing.
         return (BA.ObjectToBoolean(FromObj.RunMethod("renameTo", new Object[] {ToObj.getObject()})));
		
		
		
	}
	public static String  isoToGermanDate(BA ba, String DateStr) throws Exception{ 
		// After trimming, the text must be exactly 10 characters long.
		if (DateStr.trim().length()!=10)
			return "";
		//Check auf Pattern yyyy-xx-xx
		if (anywheresoftware.b4a.keywords.Common.Regex.IsMatch("\\d\\d\\d\\d-\\d\\d-\\d\\d",DateStr.trim())==false) {
			return "";
		}
		anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
		long ticks = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(DateStr.trim());
		
		anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
		return anywheresoftware.b4a.keywords.Common.DateTime.Date(ticks);
	}
	public static String  dateTimeToGerman(BA ba, String TimeStr) throws Exception{ 
		if (TimeStr.trim().length()<=10)
			return "";
		//Check auf Pattern yyyy-xx-xx xx:xx:xx
		if (anywheresoftware.b4a.keywords.Common.Regex.IsMatch("\\d\\d\\d\\d-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d",TimeStr.trim())==false) {
			return "";
		}
		anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd HH:mm:ss");
		long ticks = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(TimeStr.trim());
		
		anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy HH:mm:ss");
		return anywheresoftware.b4a.keywords.Common.DateTime.Date(ticks);
	}
	public static String  simpleClassName(BA ba, Object object1) throws Exception{ 
		String ClassName =  "";
		ClassName = BA.ObjectToString(object1);
        // This relies on the default "package.Class@hash" text, so "a.b.Foo@1a2b" gives "Foo". A
        // string without "@" throws.
        return ClassName.substring(ClassName.lastIndexOf(".")+1,ClassName.indexOf("@"));
	}
}
