/*
 * Runs the model inside an applet. It adds the code base and a relative model directory to the
 * resource search path, then creates a ySpring bound to the parent frame when one exists, or with
 * no frame otherwise, and starts the embedded simulation. reset, initialize and stop are forwarded
 * to the model.
 */
package users.ntnu.fkh.ySpring_pkg;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.tools.ResourceLoader;

public class ySpringApplet extends LauncherApplet {

  public void init() {
    super.init();
	ResourceLoader.addSearchPath(getCodeBase()+"users/ntnu/fkh/");
	ResourceLoader.addSearchPath("users/ntnu/fkh/");
    if (getParentFrame()!=null && getParentFrame() instanceof Frame) {
       _model = new ySpring("Frame",getParentFrame(),getCodeBase(),this,null,true);
       _simulation = _model.getSimulation();
       _view = _model.getView();
    } else {
       _model = new ySpring(null,null,getCodeBase(),this,null,true);
       _simulation = _model.getSimulation();
       _view = _model.getView();
    }
    _simulation.initEmersion();
  }
  public void _reset() {
    _model._reset();
  }
  public void _initialize() {
    _model._initialize();
  }
  public void stop() {
    _model._onExit();
  }
}
