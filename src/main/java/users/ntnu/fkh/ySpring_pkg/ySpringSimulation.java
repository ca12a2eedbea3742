/*
 * Connects a ySpring model to its ySpringView and configures the run loop and the locale strings
 * of the view. The constructor sets the model and creates the view, storing the view in the
 * model's _view field before ySpring's constructor reads it back. The view has a single window
 * named "Frame", which serves as the main window.
 */
package users.ntnu.fkh.ySpring_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

class ySpringSimulation extends Simulation {

   static { ToolForData.setTool(new ToolForDataFull()); }

  // Constructor    
  public ySpringSimulation(ySpring _model,String _alias,Frame _frame,URL _url,boolean _boolean) {
    translatorUtil = new TranslatorUtilClass(this);
    videoUtil = new VideoUtilClass();
    // Check to see if is running inside EJS.
    try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); } catch(Exception exc) { setUnderEjs(false); } 
    setCodebase(_url);
    setModel(_model);
    _model._simulation = this;
    setView(_model._view = new ySpringView(this,_alias,_frame));
    // When hosted by an applet, the applet captures the "Frame" window instead of showing it
    // separately.
    if (_model._isApplet()) _model._getApplet().captureWindow(_model,"Frame");
    // Twenty frames per second with one step per frame and dt = 0.05 advances simulated time by 1
    // s per real second, as long as the frame rate is met.
    setFPS(20);
    setStepsPerDisplay(1);
    // Both branches end with autoplay off after a reset; only the order of the two calls depends
    // on the flag.
    if (_boolean) {setAutoplay(false); reset();}
    else { reset(); setAutoplay(false); }
 
  }
  
  public ArrayList getWindowsList() {
    ArrayList _windows = new ArrayList();
    _windows.add("Frame");
    return _windows;
  }
  
  public String getMainWindow() {
    return "Frame";
  }
  
  protected void setViewLocale() {
    // Each translateString call falls back to the given default when no translation exists, so the
    // frame keeps the title "Frame" and a size of 620 by 412.
    getView().getElement("Frame").setProperty("title",translateString("View.Frame.title","Frame"))
                                   .setProperty("size",translateString("View.Frame.size","\"620,412\""));
    getView().getElement("Panel");
    getView().getElement("Panel2");
    getView().getElement("Sliderm");
    getView().getElement("Sliderk");
    getView().getElement("Panel3");
    getView().getElement("NumberFieldT");
    getView().getElement("NumberFieldt");
    getView().getElement("Panel4");
    getView().getElement("show");
    getView().getElement("yt").setProperty("text",translateString("View.yt.text","y(t)"));
    getView().getElement("vt").setProperty("text",translateString("View.vt.text","v(t)"));
    getView().getElement("at").setProperty("text",translateString("View.at.text","a(t)"));
    getView().getElement("Panel1");
    getView().getElement("reset");
    getView().getElement("init");
    getView().getElement("play");
    getView().getElement("PlottingPanel");
    getView().getElement("Trace");
    getView().getElement("Traceay");
    getView().getElement("TraceV");
    getView().getElement("DrawingPanel2").setProperty("size",translateString("View.DrawingPanel2.size","60,300"));
    getView().getElement("Spring2");
    getView().getElement("Particle3");
    getView().getElement("Particley");
    getView().getElement("Arrow");
    getView().getElement("Arrow2vy");
    getView().getElement("ArrowBalence");
    getView().getElement("Arroway");
    getView().getElement("Panel5");
    getView().getElement("Sliderg").setProperty("format",translateString("View.Sliderg.format","g=0.0"))
                                    .setProperty("size",translateString("View.Sliderg.size","60,0"));
    getView().getElement("Sliderdy").setProperty("format",translateString("View.Sliderdy.format","dy=0.0"));
    super.setViewLocale();
  }
  
}
