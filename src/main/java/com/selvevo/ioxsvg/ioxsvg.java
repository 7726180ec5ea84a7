/*
 * Wraps an AndroidSVG document for B4A code. _initialize sets up the BA runtime, reads a named
 * asset file as text, parses it into the held svg object, and fills the alignment and scale name
 * tables. Most getters and setters forward by method name to that object through
 * JavaObject.RunMethod and convert results with BA helpers. render draws the document onto the
 * inner Android canvas of a CanvasWrapper. _initialize has to run first, because until then svg is
 * an empty JavaObject holding no parsed document.
 */
package com.selvevo.ioxsvg;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.object.JavaObject;

import java.lang.reflect.Method;
import java.util.HashMap;

public class ioxsvg
  extends B4AClass.ImplB4AClass
  implements BA.SubDelegator
{
  /**
   * Static, so every instance shares it; it is filled from this class's methods by the first
   * instance to initialize.
   */
  private static HashMap<String, Method> htSubs = null;
  public Common __c = null;
  public JavaObject svg = null;
  public _alignmentenum alignment = null;
  public _scaleenum scale = null;

  private void innerInitialize(BA ba) throws Exception
  {
    // Only the first call builds the BA; later calls skip to raising class_globals again.
    if (this.ba == null)
    {
      this.ba = new BA(ba, this, htSubs, "com.selvevo.ioxsvg.ioxsvg");
      if (htSubs == null)
      {
        this.ba.loadHtSubs(getClass());
        htSubs = this.ba.htSubs;
      }
      // In shell mode the CREATE event is raised and the method returns without raising
      // class_globals.
      if (BA.isShellModeRuntimeCheck(this.ba))
      {
        this.ba.raiseEvent2(null, true, "CREATE", true, "com.selvevo.ioxsvg.ioxsvg", this.ba);
        return;
      }
    }
    this.ba.raiseEvent2(null, true, "class_globals", false);
  }

  public String _class_globals()
    throws Exception
  {
    // Placeholder with no wrapped object; loadSvg replaces it with a parsed document.
    this.svg = new JavaObject();
    this.alignment = new _alignmentenum();
    this.scale = new _scaleenum();
    return "";
  }

  /**
   * Turns the "Null" string held in alignment.NullAlignment into Common.Null, so the
   * PreserveAspectRatio constructor receives null; any other string is returned unchanged.
   */
  public Object toAlignmentOrNull(String s)
    throws Exception
  {
    if (s.equals("Null"))
      return Common.Null;
    return s;
  }

  public String getVersion()
    throws Exception
  {
    return BA.ObjectToString(this.svg.RunMethod("getVersion", (Object[])Common.Null));
  }

  public JavaObject getProcessBa()
    throws Exception
  {
    JavaObject jo = new JavaObject();
    // Drops the first six characters of this object's string form and uses the rest as a class
    // name, whose static processBA field is then read.
    jo.InitializeStatic(BA.ObjectToString(this).substring(6));
    return (JavaObject)jo.GetFieldJO("processBA");
  }

  public JavaObject getContext()
    throws Exception
  {
    return (JavaObject)AbsObjectWrapper.ConvertToWrapper(new JavaObject(), getProcessBa().GetField("context"));
  }

  public float getDocumentAspectRatio()
    throws Exception
  {
    return (float)BA.ObjectToNumber(this.svg.RunMethod("getDocumentAspectRatio", (Object[])Common.Null));
  }

  public String getDocumentDescription()
    throws Exception
  {
    return BA.ObjectToString(this.svg.RunMethod("getDocumentDescription", (Object[])Common.Null));
  }

  public float getDocumentHeight()
    throws Exception
  {
    return (float)BA.ObjectToNumber(this.svg.RunMethod("getDocumentHeight", (Object[])Common.Null));
  }

  public String getDocumentSVGVersion()
    throws Exception
  {
    return BA.ObjectToString(this.svg.RunMethod("getDocumentSVGVersion", (Object[])Common.Null));
  }

  public String getDocumentTitle()
    throws Exception
  {
    return BA.ObjectToString(this.svg.RunMethod("getDocumentTitle", (Object[])Common.Null));
  }

  public _rectftype getDocumentViewBox()
    throws Exception
  {
    JavaObject o = new JavaObject();
    // This new RectF is replaced on the next line by whatever getDocumentViewBox returns.
    o.InitializeNewInstance("android.graphics.RectF", (Object[])Common.Null);
    o.setObject(this.svg.RunMethod("getDocumentViewBox", (Object[])Common.Null));

    ioxsvg._rectftype r = new ioxsvg._rectftype();
    // With no view box, the returned record is left uninitialized, so IsInitialized stays false
    // and callers can check it.
    if (o.getObject() == null)
      return r;
    r.Initialize();
    r.Top = ((float)BA.ObjectToNumber(o.GetField("top")));
    r.Bottom = ((float)BA.ObjectToNumber(o.GetField("bottom")));
    r.Left = ((float)BA.ObjectToNumber(o.GetField("left")));
    r.Right = ((float)BA.ObjectToNumber(o.GetField("right")));

    return r;
  }

  public float getDocumentWidth()
    throws Exception
  {
    return (float)BA.ObjectToNumber(this.svg.RunMethod("getDocumentWidth", (Object[])Common.Null));
  }

  public float getRenderDPI()
    throws Exception
  {
    return (float)BA.ObjectToNumber(this.svg.RunMethod("getRenderDPI", (Object[])Common.Null));
  }

  /**
   * Same "Null" mapping as toAlignmentOrNull, used for scale.NullScale.
   */
  public Object toScaleOrNull(String s)
    throws Exception
  {
    if (s.equals("Null"))
      return Common.Null;
    return s;
  }

  public JavaObject parseSvg(String lines)
    throws Exception
  {
    JavaObject sJO = new JavaObject();
    // Gives static access to the SVG class, so getFromString can be called without an instance.
    JavaObject svg = (JavaObject)sJO.InitializeStatic("com.caverock.androidsvg.SVG");
    return (JavaObject)AbsObjectWrapper.ConvertToWrapper(new JavaObject(), svg.RunMethod("getFromString", new Object[] { lines }));
  }

  public String _initialize(BA ba, String file)
    throws Exception
  {
    innerInitialize(ba);

    File file1 = Common.File;
    // The name is resolved against the assets folder, and parsing happens before the name tables
    // below are filled.
    loadSvg(File.ReadString(File.getDirAssets(), file));

    // Each value is the name itself, so a field such as alignment.XMidYMid can be passed straight
    // to setPreserveAspectRatio; NullAlignment holds "Null", the sentinel that becomes null.
    this.alignment.None = "None";
    this.alignment.XMinYMin = "XMinYMin";
    this.alignment.XMidYMin = "XMidYMin";
    this.alignment.XMaxYMin = "XMaxYMin";
    this.alignment.XMinYMid = "XMinYMid";
    this.alignment.XMidYMid = "XMidYMid";
    this.alignment.XMaxYMid = "XMaxYMid";
    this.alignment.XMinYMax = "XMinYMax";
    this.alignment.XMidYMax = "XMidYMax";
    this.alignment.XMaxYMax = "XMaxYMax";
    this.alignment.NullAlignment = "Null";

    this.scale.Meet = "Meet";
    this.scale.Slice = "Slice";
    this.scale.NullScale = "Null";

    return "";
  }

  public String loadSvg(String svgs)
    throws Exception
  {
    this.svg = parseSvg(svgs);
    return "";
  }

  public String render(CanvasWrapper Canvas)
    throws Exception
  {
    JavaObject c = new JavaObject();
    c.setObject(Canvas);
    // Reads the wrapper's canvas field to get the Android Canvas that renderToCanvas draws on.
    this.svg.RunMethod("renderToCanvas", new Object[] { c.GetField("canvas") });

    return "";
  }

  public String setDocumentHeight(float height)
    throws Exception
  {
    this.svg.RunMethod("setDocumentHeight", new Object[] { Float.valueOf(height) });
    return "";
  }

  public String setPreserveAspectRatio(String alignment, String scale)
    throws Exception
  {
    JavaObject paR = new JavaObject();
    // For example, ("XMidYMid", "Meet") passes both strings as they are, while ("Null", "Slice")
    // passes null and then "Slice".
    paR.InitializeNewInstance("com.caverock.androidsvg.PreserveAspectRatio", new Object[] { toAlignmentOrNull(alignment), toScaleOrNull(scale) });
    this.svg.RunMethod("setDocumentPreserveAspectRatio", new Object[] { paR.getObject() });
    return "";
  }

  public String setDocumentViewBox(float minX, float minY, float width, float height)
    throws Exception
  {
    this.svg.RunMethod("setDocumentViewBox", new Object[] { Float.valueOf(minX), Float.valueOf(minY), Float.valueOf(width), Float.valueOf(height) });
    return "";
  }

  public String setDocumentWidth(float width)
    throws Exception
  {
    this.svg.RunMethod("setDocumentWidth", new Object[] { Float.valueOf(width) });
    return "";
  }

  public String setRenderDPI(float dpi)
    throws Exception
  {
    this.svg.RunMethod("setRenderDPI", new Object[] { Float.valueOf(dpi) });
    return "";
  }

  @Override
  public Object callSub(String sub, Object sender, Object[] args)
    throws Exception
  {
    // Records the sender and then reports that no sub was found, so subs are not dispatched by
    // name through this method.
    BA.senderHolder.set(sender);
    return BA.SubDelegator.SubNotFound;
  }

  public static class _alignmentenum
  {
    public boolean IsInitialized;
    public String None;
    public String NullAlignment;
    public String XMaxYMax;
    public String XMaxYMid;
    public String XMaxYMin;
    public String XMidYMax;
    public String XMidYMid;
    public String XMidYMin;
    public String XMinYMax;
    public String XMinYMid;
    public String XMinYMin;

    /**
     * Clears every name to empty and marks the record initialized; _initialize fills the names on
     * its own, without calling this.
     */
    public void Initialize()
    {
      this.IsInitialized = true;
      this.None = "";
      this.XMinYMin = "";
      this.XMidYMin = "";
      this.XMaxYMin = "";
      this.XMinYMid = "";
      this.XMidYMid = "";
      this.XMaxYMid = "";
      this.XMinYMax = "";
      this.XMidYMax = "";
      this.XMaxYMax = "";
      this.NullAlignment = "";
    }

    @Override
    public String toString()
    {
      return BA.TypeToString(this, false); } 
  }

  public static class _rectftype {
    public float Bottom;
    public boolean IsInitialized;
    public float Left;
    public float Right;
    public float Top;

    /**
     * getDocumentViewBox calls this before copying the four edges, which marks the record as
     * holding a real view box.
     */
    public void Initialize() {
      this.IsInitialized = true;
      this.Top = 0.0F;
      this.Bottom = 0.0F;
      this.Left = 0.0F;
      this.Right = 0.0F;
    }

    @Override
    public String toString() {
      return BA.TypeToString(this, false);
    }
  }

  public static class _scaleenum
  {
    public boolean IsInitialized;
    public String Meet;
    public String NullScale;
    public String Slice;

    /**
     * Like the alignment table, this clears the names; _initialize sets Meet, Slice and the "Null"
     * sentinel directly.
     */
    public void Initialize()
    {
      this.IsInitialized = true;
      this.Meet = "";
      this.Slice = "";
      this.NullScale = "";
    }

    @Override
    public String toString()
    {
      return BA.TypeToString(this, false); } 
  }
}
