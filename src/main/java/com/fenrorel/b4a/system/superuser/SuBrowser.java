/*
 * Lists folders through a kept-alive root shell by running ls -l and parsing each output line into
 * a file-info record. Initialize must run first to open the shell. ListFolder refills one shared
 * list, so a list it returned changes on the next call. Execute and ExecuteMultiple pass raw
 * commands to the same shell.
 */
package com.fenrorel.b4a.system.superuser;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@BA.ShortName("SuBrowser")
public class SuBrowser extends Base {
	
	/**
	 * Type codes stored in SuBrowserFileInfo.Type, chosen from the first character of the mode
	 * string.
	 */
	public static final int TYPE_DIRECTORY = 0;
    public static final int TYPE_DIRECTORY_LINK = 1;
    public static final int TYPE_LINK = 2;
    public static final int TYPE_FILE = 3;
    public static final int TYPE_BLOCK = 4;
    public static final int TYPE_CHARACTER = 5;
    public static final int TYPE_SOCKET = 6;
    public static final int TYPE_FIFO = 7;
    public static final int TYPE_OTHER = 8;

    /**
     * Groups: 1 mode string, 2 owner, 3 group, 4 size as digits, spaces and commas (so a device's
     * major and minor numbers also fit), 5 date as yyyy-mm-dd, 6 time as hh:mm, 7 the rest as
     * name. Lines with another date layout, and the total line, do not match and are skipped.
     */
    private static Pattern mPattern =
            Pattern
                    .compile("^([bcdlsp-][-r][-w][-xsS][-r][-w][-xsS][-r][-w][-xstST])\\s+(\\S+)\\s+(\\S+)\\s+([\\d\\s,]*)\\s+(\\d{4}-\\d\\d-\\d\\d)\\s+(\\d\\d:\\d\\d)\\s+(.*)$");
    private Su mSu = new Su();
    private List mList = new List();
	
    private static final String FILE_SEPARATOR = "/";
	
	private void processResponse(String Path, String[] res) {
        for (String line : res) {
            if (line.length() == 0) {
                continue;
            }
            Matcher matcher = mPattern.matcher(line);
            if (matcher.matches()) {
                String name = matcher.group(7);
                String permissions = matcher.group(1);
                String owner = matcher.group(2);
                String group = matcher.group(3);
                String size = matcher.group(4);
                String datestring = matcher.group(5);
                String timestring = matcher.group(6);

                int type;
                switch (permissions.charAt(0)) {
                    case 'b':
                        type = TYPE_BLOCK;
                        break;
                    case '-':
                        /* regular file */
                        type = TYPE_FILE;
                        break;
                    case 'c':
                        type = TYPE_CHARACTER;
                        break;
                    case 'd':
                        /* directory */
                        type = TYPE_DIRECTORY;
                        break;
                    case 's':
                        type = TYPE_SOCKET;
                        break;
                    case 'l':
                        /* symbolic link */
                        type = TYPE_LINK;
                        break;
                    case 'p':
                        type = TYPE_FIFO;
                        break;
                    default:
                        type = TYPE_OTHER;
                        break;
                }

                String link = null;
                if (type == TYPE_LINK) {
                    // A link line reads "name -> target"; splitting on " -> " into exactly two
                    // parts separates them, and any other result leaves the target unknown.
                    String[] toksymlink = name.split("\\s->\\s");
                    if (toksymlink.length == 2) {
                        name = toksymlink[0];
                        link = toksymlink[1];

                        String[] toksymlink2 = link.split(FILE_SEPARATOR);
                        // a link pointing straight to ".." is treated as a folder link
                        if (toksymlink2.length == 1 && "..".equals(toksymlink2[0]))
                            type = TYPE_DIRECTORY_LINK;
                    } else
                        link = null;
                    // Link holds display text such as "-> /system/bin".
                    link = "-> " + link;
                }
                SuBrowserFileInfo fi = new SuBrowserFileInfo();
                // The separator is skipped for the root path, so "/" plus "etc" gives "/etc"
                // rather than "//etc".
                fi.PathName = Path + (Path.equals(FILE_SEPARATOR) ? "" : FILE_SEPARATOR) + name;
                fi.Name = name;
                fi.Permissions = permissions;
                fi.Size = size;
                fi.Date = datestring;
                fi.Time = timestring;
                fi.Owner = owner;
                fi.Group = group;
                fi.Type = type;
                
                // Every link counts as a folder, not only those resolved to "..".
                fi.IsFolder = (type == TYPE_DIRECTORY || type == TYPE_DIRECTORY_LINK || type == TYPE_LINK) ? true : false;
                if (type == TYPE_LINK) {fi.Link = link;}
                mList.Add(fi);
            }
        }
    }

	
	
	public void Initialize(){
		mSu.setKeepAlive(true);
		mSu.open(null);
	}

	
	public List ListFolder(String FullPath){
		// The list is reused across calls, so clearing it also empties the list returned by the
		// previous call.
		if (!mList.IsInitialized()){mList.Initialize();}
		mList.Clear();
		// The path is single-quoted so spaces and quotes reach ls unchanged.
		if (mSu.execute("ls -l " + shellQuote(FullPath))) {
			processResponse(FullPath, mSu.getResponse());
		}
		return mList;
	}
	
	public String[] getResponse(){
		return mSu.getResponse();
	}
	
	private static String shellQuote(String value) {
		return "'" + value.replace("'", "'\\''") + "'";
	}
	
	public boolean Execute(String Command){
		return mSu.execute(Command);
	}
	
	public boolean ExecuteMultiple(String[] Commands){
		return mSu.execute(Commands);
	}
	
	@BA.ShortName("SuBrowserFileInfo")
    public static final class SuBrowserFileInfo {
        public String Date;
        public String Group;
        public boolean IsFolder;
        public String Link;
        public String Name;
        public String Owner;
        public String PathName;
        public String Permissions;
        public String Size;
        public String Time;
        public int Type;
    }

}
