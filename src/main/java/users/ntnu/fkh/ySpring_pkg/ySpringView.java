/*
 * Builds and keeps in sync the Swing window of a mass-on-spring simulation. The window has a
 * control strip with sliders, read-only number fields, plot toggles and buttons. It also has a
 * plot of y, vy and ay against t, and a side drawing of the spring, mass and arrows. The
 * constructor registers the simulation and model as targets, resets the model, builds the widgets
 * on the event dispatch thread through createControl, then adds one listener per model variable.
 * Values flow model-to-view in propagateValues and view-to-model in read(String), keyed by the
 * same 29 variable names; reset puts fixed widget properties back before the superclass reset.
 */
package users.ntnu.fkh.ySpring_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlSpring;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlNumberField;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.displayejs.InteractiveSpring;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * Extends EjsControl to hold the named view elements and implements View through read,
 * read(String), propagateValues and reset; the public fields below are null until createControl
 * assigns them.
 */
class ySpringView extends EjsControl implements View {
/**
 * The simulation passed to the constructor; propagateValues reads its playing and paused state,
 * and createControl and reset use it to translate titles, formats, texts and sizes.
 */
private ySpringSimulation _simulation = null;
/**
 * The model fetched from the simulation; read(String) writes its public fields and propagateValues
 * reads them, so both directions work on this one shared object.
 */
private ySpring _model = null;

	// **** Public variables for the view elements ****

	public Component Frame;
	/**
	 * Each handle is assigned from getObject() in createControl and cast to the Swing or drawing
	 * type its control element wraps.
	 */
	public JPanel Panel;
	public JPanel Panel2;
	public JSlider Sliderm;
	public JSlider Sliderk;
	public JPanel Panel3;
	public JTextField NumberFieldT;
	public JTextField NumberFieldt;
	public JPanel Panel4;
	public JLabel show;
	public JCheckBox yt;
	public JCheckBox vt;
	public JCheckBox at;
	public JPanel Panel1;
	public JButton reset;
	public JButton init;
	public JButton play;
	/**
	 * PlottingPanel holds the three traces and autoscales, while DrawingPanel2 holds the spring
	 * scene on fixed axes.
	 */
	public PlottingPanel2D PlottingPanel;
	public InteractiveTrace Trace;
	public InteractiveTrace Traceay;
	public InteractiveTrace TraceV;
	public DrawingPanel2D DrawingPanel2;
	public InteractiveSpring Spring2;
	public InteractiveParticle Particle3;
	public InteractiveParticle Particley;
	public InteractiveArrow Arrow;
	public InteractiveArrow Arrow2vy;
	public InteractiveArrow ArrowBalence;
	public InteractiveArrow Arroway;
	public JPanel Panel5;
	public JSlider Sliderg;
	public JSlider Sliderdy;

	// **** CONSTRUCTOR ****

	public ySpringView( ySpringSimulation _simulation, String _alias, Frame _parent) {
		// The superclass gets the simulation, alias and parent frame first, since addTarget,
		// initialize, update and the element methods used later are inherited from it.
		super (_simulation,_alias,_parent);
		this._simulation = _simulation;
		// The model comes from the simulation, not from a parameter, and the cast requires that
		// simulation to hold a ySpring.
		_model = (ySpring) _simulation.getModel();

		// Set the target objects for the properties
		addTarget("_simulation",_simulation);
		// Both targets are registered before any widget is built, because action and property
		// strings such as _model._method_for_reset_action() and
		// %_model._method_for_Particley_sizex()% refer to them by these names.
		addTarget("_model",_model);
		// The model is reset before initialize and the first update, so the values the view starts
		// from are the model's reset values.
		_model.reset();
		// Initialize the elements and update
		initialize();
		// This flag stays false through the first update and widget creation, and is set back to
		// true only after the second update.
		setUpdateSimulation(false);

		// Set the codebase
		try { setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); }
		catch(Exception exc) {}

		update();
		// Create the widgets
		if(SwingUtilities.isEventDispatchThread()) createControl();
		else {
			// Off the event dispatch thread, invokeAndWait blocks until createControl has run
			// there, so the elements exist before the menu entries and the second update. If the
			// wait is interrupted or createControl throws, the exception is dropped and
			// construction carries on.
			try { SwingUtilities.invokeAndWait(new Runnable() { public void run() { createControl(); }}); }
			catch(InvocationTargetException exc) {}
			catch(InterruptedException exc) {}
		}

		// Menu entries are added only here, after createControl has added all elements.
		addElementsMenuEntries();
		// Unlike the first update, this one runs with every element in place.
		update(); // Update the view

		setUpdateSimulation(true);

		// **** Listen for changes in values ****
		addListener("t","apply(\"t\")");
		// Each listener pairs a variable name with an apply call for that same name. The 29 names
		// are exactly the ones read(String) handles and propagateValues sends, so a new model
		// variable needs an entry in all three places. showyt, showvt and showat are bound only to
		// check boxes and appear in none of them.
		addListener("dt","apply(\"dt\")");
		addListener("range","apply(\"range\")");
		addListener("size","apply(\"size\")");
		addListener("zero","apply(\"zero\")");
		addListener("stroke","apply(\"stroke\")");
		addListener("npt","apply(\"npt\")");
		addListener("l_play","apply(\"l_play\")");
		addListener("l_pause","apply(\"l_pause\")");
		addListener("l_reset","apply(\"l_reset\")");
		addListener("l_init","apply(\"l_init\")");
		addListener("label","apply(\"label\")");
		addListener("l_step","apply(\"l_step\")");
		addListener("l_T","apply(\"l_T\")");
		addListener("l_t","apply(\"l_t\")");
		addListener("l_m","apply(\"l_m\")");
		addListener("l_k","apply(\"l_k\")");
		addListener("l_title","apply(\"l_title\")");
		addListener("l_show","apply(\"l_show\")");
		addListener("l_xtitle","apply(\"l_xtitle\")");
		addListener("k","apply(\"k\")");
		addListener("m","apply(\"m\")");
		addListener("L","apply(\"L\")");
		addListener("dy","apply(\"dy\")");
		addListener("y","apply(\"y\")");
		addListener("vy","apply(\"vy\")");
		addListener("g","apply(\"g\")");
		addListener("T","apply(\"T\")");
		addListener("ay","apply(\"ay\")");

	} // End of constructor

	// **** Read values from the view into the model ****

	public void read() {}

	/**
	 * Copies one named view variable into the matching model field. A name matching no case
	 * leaves the model unchanged. npt is read as an int; the other numeric fields are read as
	 * doubles.
	 */
	public void read(String _name) {
		// The tests are separate ifs, not an else chain, so all 29 comparisons run on every call.
		// Names are compared case-sensitively, so "t" sets the time t while "T" sets T. A null
		// name matches nothing, since "t".equals(null) is false.
		if("t".equals(_name)) _model.t = getDouble("t");
		if("dt".equals(_name)) _model.dt = getDouble("dt");
		if("range".equals(_name)) _model.range = getDouble("range");
		if("size".equals(_name)) _model.size = getDouble("size");
		if("zero".equals(_name)) _model.zero = getDouble("zero");
		if("stroke".equals(_name)) _model.stroke = getDouble("stroke");
		// npt is the only int field; the same variable is the maxpoints of all three traces.
		if("npt".equals(_name)) _model.npt = getInt("npt");
		// The text variables l_m, l_k, l_T, l_t, l_show, l_title, l_xtitle and label reappear
		// between percent signs in the formats and texts set in createControl.
		if("l_play".equals(_name)) _model.l_play = getString("l_play");
		if("l_pause".equals(_name)) _model.l_pause = getString("l_pause");
		if("l_reset".equals(_name)) _model.l_reset = getString("l_reset");
		if("l_init".equals(_name)) _model.l_init = getString("l_init");
		if("label".equals(_name)) _model.label = getString("label");
		if("l_step".equals(_name)) _model.l_step = getString("l_step");
		if("l_T".equals(_name)) _model.l_T = getString("l_T");
		if("l_t".equals(_name)) _model.l_t = getString("l_t");
		if("l_m".equals(_name)) _model.l_m = getString("l_m");
		if("l_k".equals(_name)) _model.l_k = getString("l_k");
		if("l_title".equals(_name)) _model.l_title = getString("l_title");
		if("l_show".equals(_name)) _model.l_show = getString("l_show");
		if("l_xtitle".equals(_name)) _model.l_xtitle = getString("l_xtitle");
		// k, m, g and dy are the variables the four sliders write, while y, vy and ay drive the
		// traces and the positions and lengths of the mass and arrows.
		if("k".equals(_name)) _model.k = getDouble("k");
		if("m".equals(_name)) _model.m = getDouble("m");
		if("L".equals(_name)) _model.L = getDouble("L");
		if("dy".equals(_name)) _model.dy = getDouble("dy");
		if("y".equals(_name)) _model.y = getDouble("y");
		if("vy".equals(_name)) _model.vy = getDouble("vy");
		if("g".equals(_name)) _model.g = getDouble("g");
		if("T".equals(_name)) _model.T = getDouble("T");
		if("ay".equals(_name)) _model.ay = getDouble("ay");

	} // end of read(name)

	// Update the view by sending values from the simulation to the view

	@Override
	public void propagateValues() {
		// The two status flags come from the simulation, not the model, and flow only toward the
		// view. _isPaused enables the four sliders and the reset and init buttons, and _isPlaying
		// sets whether trace points are connected.
		setValue("_isPlaying",_simulation.isPlaying());
		setValue("_isPaused",_simulation.isPaused());
		// Each model field goes out under the same name read(String) uses, so a value changed in
		// the view and read back lands in the same field.
		setValue("t",_model.t);
		setValue("dt",_model.dt);
		setValue("range",_model.range);
		setValue("size",_model.size);
		setValue("zero",_model.zero);
		setValue("stroke",_model.stroke);
		setValue("npt",_model.npt);
		setValue("l_play",_model.l_play);
		setValue("l_pause",_model.l_pause);
		setValue("l_reset",_model.l_reset);
		setValue("l_init",_model.l_init);
		setValue("label",_model.label);
		setValue("l_step",_model.l_step);
		setValue("l_T",_model.l_T);
		setValue("l_t",_model.l_t);
		setValue("l_m",_model.l_m);
		setValue("l_k",_model.l_k);
		setValue("l_title",_model.l_title);
		setValue("l_show",_model.l_show);
		setValue("l_xtitle",_model.l_xtitle);
		setValue("k",_model.k);
		setValue("m",_model.m);
		setValue("L",_model.L);
		setValue("dy",_model.dy);
		setValue("y",_model.y);
		setValue("vy",_model.vy);
		setValue("g",_model.g);
		setValue("T",_model.T);
		setValue("ay",_model.ay);
	}

	// Create the widgets

	private void createControl() {
		// Hidden helper frame that waits for the reset
		addElement(new ControlFrame(),"_TOP_SECRET_")
				.setProperty("waitForReset","true")
				.setProperty("visible","false")
				.setProperty("background","green")
				.setProperty("size","100,100");
		// Every element gets _ejs_SecondAction_ set to updateAfterModelAction(). The main frame
		// uses a border layout, and its direct children take the south (Panel), center
		// (PlottingPanel), west (DrawingPanel2) and east (Panel5) positions. Closing it calls the
		// model's _onExit().
		Frame = (Component)
		addElement(new ControlFrame(),"Frame")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("exit","true")
				.setProperty("onExit","_model._onExit()")
				.setProperty("waitForReset","true")
				.setProperty("title",_simulation.translateString("View.Frame.title","Frame"))
				.setProperty("layout","border")
				.setProperty("visible","true")
				.setProperty("location","5,6")
				.setProperty("size",_simulation.translateString("View.Frame.size","\"620,412\""))
				.getObject();
		// Panel stacks its children vertically: Panel2 with the mass and spring-constant sliders,
		// Panel3 with the readouts and plot toggles, and Panel1 with the buttons, each linked to
		// it through its parent property.
		Panel = (JPanel)
		addElement(new ControlPanel(),"Panel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","south")
				.setProperty("parent","Frame")
				.setProperty("layout","vbox")
				.getObject();
		Panel2 = (JPanel)
		addElement(new ControlPanel(),"Panel2")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","Panel")
				.setProperty("layout","grid:1,0,0,0")
				.getObject();
		// Sliderm writes m within 1 to 10, with ticks 10 and closest true. Like every slider here
		// it is enabled only while paused, and dragging it calls the model's drag method for
		// Sliderm.
		Sliderm = (JSlider)
		addElement(new ControlSlider(),"Sliderm")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","Panel2")
				.setProperty("variable","m")
				.setProperty("minimum","1")
				.setProperty("maximum","10.")
				.setProperty("format",_simulation.translateString("View.Sliderm.format","%l_m%"))
				.setProperty("ticks","10")
				.setProperty("closest","true")
				.setProperty("enabled","_isPaused")
				.setProperty("dragaction","_model._method_for_Sliderm_dragaction()")
				.getObject();
		// Unlike Sliderm, Sliderk is also given a starting value of 1.99999, which reset sets
		// again.
		Sliderk = (JSlider)
		addElement(new ControlSlider(),"Sliderk")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","Panel2")
				.setProperty("variable","k")
				.setProperty("value","1.99999")
				.setProperty("minimum","1")
				.setProperty("maximum","10")
				.setProperty("format",_simulation.translateString("View.Sliderk.format","%l_k%"))
				.setProperty("ticks","10")
				.setProperty("closest","true")
				.setProperty("enabled","_isPaused")
				.setProperty("dragaction","_model._method_for_Sliderk_dragaction()")
				.getObject();
		Panel3 = (JPanel)
		addElement(new ControlPanel(),"Panel3")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","north")
				.setProperty("parent","Panel")
				.setProperty("layout","hbox")
				.getObject();
		// Both number fields are read-only readouts of T and t, so these variables never change
		// through them; their formats come from l_T and l_t.
		NumberFieldT = (JTextField)
		addElement(new ControlNumberField(),"NumberFieldT")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","Panel3")
				.setProperty("variable","T")
				.setProperty("format",_simulation.translateString("View.NumberFieldT.format","%l_T%"))
				.setProperty("editable","false")
				.getObject();
		NumberFieldt = (JTextField)
		addElement(new ControlNumberField(),"NumberFieldt")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","east")
				.setProperty("parent","Panel3")
				.setProperty("variable","t")
				.setProperty("format",_simulation.translateString("View.NumberFieldt.format","%l_t%"))
				.setProperty("editable","false")
				.getObject();
		Panel4 = (JPanel)
		addElement(new ControlPanel(),"Panel4")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","Panel3")
				.setProperty("layout","grid:1,0,0,0")
				.getObject();
		show = (JLabel)
		addElement(new ControlLabel(),"show")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","Panel4")
				.setProperty("text",_simulation.translateString("View.show.text","%l_show%"))
				.getObject();
		// Each check box writes a flag kept only in the view (showyt, showvt, showat) that sets
		// the visible property of its trace. showvt also shows the velocity arrow and showat the
		// acceleration arrow. y(t) and a(t) start selected; v(t) is not given a selected property.
		yt = (JCheckBox)
		addElement(new ControlCheckBox(),"yt")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","Panel4")
				.setProperty("variable","showyt")
				.setProperty("selected","true")
				.setProperty("text",_simulation.translateString("View.yt.text","y(t)"))
				.getObject();
		vt = (JCheckBox)
		addElement(new ControlCheckBox(),"vt")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","Panel4")
				.setProperty("variable","showvt")
				.setProperty("text",_simulation.translateString("View.vt.text","v(t)"))
				.getObject();
		at = (JCheckBox)
		addElement(new ControlCheckBox(),"at")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","Panel4")
				.setProperty("variable","showat")
				.setProperty("selected","true")
				.setProperty("text",_simulation.translateString("View.at.text","a(t)"))
				.getObject();
		Panel1 = (JPanel)
		addElement(new ControlPanel(),"Panel1")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","south")
				.setProperty("parent","Panel")
				.setProperty("layout","grid:1,0,0,0")
				.getObject();
		// reset and init are enabled only while paused, but play has no enabled property and stays
		// usable in both states. Its text is the label variable rather than a fixed string.
		reset = (JButton)
		addElement(new ControlButton(),"reset")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","Panel1")
				.setProperty("text",_simulation.translateString("View.reset.text","%l_reset%"))
				.setProperty("enabled","_isPaused")
				.setProperty("action","_model._method_for_reset_action()")
				.getObject();
		init = (JButton)
		addElement(new ControlButton(),"init")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","Panel1")
				.setProperty("text",_simulation.translateString("View.init.text","%l_init%"))
				.setProperty("enabled","_isPaused")
				.setProperty("action","_model._method_for_init_action()")
				.getObject();
		play = (JButton)
		addElement(new ControlButton(),"play")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","Panel1")
				.setProperty("text",_simulation.translateString("View.play.text","%label%"))
				.setProperty("action","_model._method_for_play_action()")
				.getObject();
		// The plot autoscales both axes; its title and x-axis title come from l_title and
		// l_xtitle.
		PlottingPanel = (PlottingPanel2D)
		addElement(new ControlPlottingPanel(),"PlottingPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","Frame")
				.setProperty("autoscaleX","true")
				.setProperty("autoscaleY","true")
				.setProperty("title",_simulation.translateString("View.PlottingPanel.title","%l_title%"))
				.setProperty("titleX",_simulation.translateString("View.PlottingPanel.titleX","%l_xtitle%"))
				.getObject();
		// The three traces share x = t and npt as their point limit. They differ only in y (y, ay,
		// vy), colour and the check box that shows them, and only Traceay and TraceV set norepeat.
		Trace = (InteractiveTrace)
		addElement(new ControlTrace(),"Trace")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","PlottingPanel")
				.setProperty("x","t")
				.setProperty("y","y")
				.setProperty("maxpoints","npt")
				.setProperty("connected","_isPlaying")
				.setProperty("visible","showyt")
				.setProperty("color","black")
				.getObject();
		Traceay = (InteractiveTrace)
		addElement(new ControlTrace(),"Traceay")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","PlottingPanel")
				.setProperty("x","t")
				.setProperty("y","ay")
				.setProperty("maxpoints","npt")
				.setProperty("norepeat","true")
				.setProperty("connected","_isPlaying")
				.setProperty("visible","showat")
				.setProperty("color","blue")
				.getObject();
		TraceV = (InteractiveTrace)
		addElement(new ControlTrace(),"TraceV")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","PlottingPanel")
				.setProperty("x","t")
				.setProperty("y","vy")
				.setProperty("maxpoints","npt")
				.setProperty("norepeat","true")
				.setProperty("connected","_isPlaying")
				.setProperty("visible","showvt")
				.setProperty("color","red")
				.getObject();
		// The scene panel fixes x from -10 to 10 and y from 0 up to the model variable range, with
		// square set, so range decides how much height is visible.
		DrawingPanel2 = (DrawingPanel2D)
		addElement(new ControlDrawingPanel(),"DrawingPanel2")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","west")
				.setProperty("parent","Frame")
				.setProperty("autoscaleX","false")
				.setProperty("autoscaleY","false")
				.setProperty("minimumX","-10")
				.setProperty("maximumX","10")
				.setProperty("minimumY","0")
				.setProperty("maximumY","range")
				.setProperty("square","true")
				.setProperty("size",_simulation.translateString("View.DrawingPanel2.size","60,300"))
				.getObject();
		// The spring starts at (zero, zero) and spans sizex zero and sizey y, so its far end
		// follows the mass height y. size sets its radius, and with enabled false it cannot be
		// dragged.
		Spring2 = (InteractiveSpring)
		addElement(new ControlSpring(),"Spring2")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","DrawingPanel2")
				.setProperty("x","zero")
				.setProperty("y","zero")
				.setProperty("sizex","zero")
				.setProperty("sizey","y")
				.setProperty("enabledSecondary","false")
				.setProperty("enabled","false")
				.setProperty("radius","size")
				.setProperty("stroke","stroke")
				.getObject();
		// Particle3 is a black rectangle at (zero, zero) of side size, a fixed marker where the
		// spring starts.
		Particle3 = (InteractiveParticle)
		addElement(new ControlParticle(),"Particle3")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","DrawingPanel2")
				.setProperty("x","zero")
				.setProperty("y","zero")
				.setProperty("sizex","size")
				.setProperty("sizey","size")
				.setProperty("enabled","false")
				.setProperty("style","RECTANGLE")
				.setProperty("color","black")
				.getObject();
		// Particley is the mass, placed at height y; unlike the spring and marker it is enabled,
		// and model methods compute its width and height.
		Particley = (InteractiveParticle)
		addElement(new ControlParticle(),"Particley")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","DrawingPanel2")
				.setProperty("x","zero")
				.setProperty("y","y")
				.setProperty("sizex","%_model._method_for_Particley_sizex()%")
				.setProperty("sizey","%_model._method_for_Particley_sizey()%")
				.setProperty("enabled","true")
				.setProperty("color","lightGray")
				.getObject();
		// A horizontal black segment from x = -10 of length size at height L, so the model's L
		// sets its level.
		Arrow = (InteractiveArrow)
		addElement(new ControlArrow(),"Arrow")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","DrawingPanel2")
				.setProperty("x","-10")
				.setProperty("y","L")
				.setProperty("sizex","size")
				.setProperty("sizey","zero")
				.setProperty("enabledSecondary","false")
				.setProperty("enabled","false")
				.setProperty("style","SEGMENT")
				.setProperty("color","black")
				.getObject();
		// The velocity arrow starts at the mass and points vertically with length vy; it shares
		// showvt with TraceV.
		Arrow2vy = (InteractiveArrow)
		addElement(new ControlArrow(),"Arrow2vy")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","DrawingPanel2")
				.setProperty("x","zero")
				.setProperty("y","y")
				.setProperty("sizex","0")
				.setProperty("sizey","vy")
				.setProperty("visible","showvt")
				.setProperty("enabledSecondary","false")
				.setProperty("enabled","false")
				.setProperty("color","red")
				.setProperty("secondaryColor","red")
				.setProperty("stroke","stroke")
				.getObject();
		// A second horizontal segment like Arrow, in blue, whose height comes from a model method
		// instead of a variable.
		ArrowBalence = (InteractiveArrow)
		addElement(new ControlArrow(),"ArrowBalence")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","DrawingPanel2")
				.setProperty("x","-10")
				.setProperty("y","%_model._method_for_ArrowBalence_y()%")
				.setProperty("sizex","size")
				.setProperty("sizey","zero")
				.setProperty("enabledSecondary","false")
				.setProperty("enabled","false")
				.setProperty("style","SEGMENT")
				.setProperty("color","blue")
				.getObject();
		// The acceleration arrow starts at the mass with vertical length ay and shows with showat;
		// of the four arrows it is the only one left enabled.
		Arroway = (InteractiveArrow)
		addElement(new ControlArrow(),"Arroway")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","DrawingPanel2")
				.setProperty("x","zero")
				.setProperty("y","y")
				.setProperty("sizex","zero")
				.setProperty("sizey","ay")
				.setProperty("visible","showat")
				.setProperty("enabled","true")
				.setProperty("stroke","stroke")
				.getObject();
		// Panel5 holds the two vertical sliders on the east side of the frame in a grid of two
		// rows and one column.
		Panel5 = (JPanel)
		addElement(new ControlPanel(),"Panel5")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","east")
				.setProperty("parent","Frame")
				.setProperty("layout","grid:2,1,0,0")
				.getObject();
		// Sliderg writes g within 0 to 10, starting at 1.0E-4, and is enabled only while paused
		// like the other sliders.
		Sliderg = (JSlider)
		addElement(new ControlSlider(),"Sliderg")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","east")
				.setProperty("parent","Panel5")
				.setProperty("variable","g")
				.setProperty("value","1.0E-4")
				.setProperty("minimum","0.0")
				.setProperty("maximum","10")
				.setProperty("format",_simulation.translateString("View.Sliderg.format","g=0.0"))
				.setProperty("orientation","VERTICAL")
				.setProperty("enabled","_isPaused")
				.setProperty("dragaction","_model._method_for_Sliderg_dragaction()")
				.setProperty("size",_simulation.translateString("View.Sliderg.size","60,0"))
				.getObject();
		// Sliderdy starts at 50.0 and takes its minimum and maximum from model methods, so its
		// range can depend on model state; it has 11 ticks with closest true.
		Sliderdy = (JSlider)
		addElement(new ControlSlider(),"Sliderdy")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","Panel5")
				.setProperty("variable","dy")
				.setProperty("value","50.0")
				.setProperty("minimum","%_model._method_for_Sliderdy_minimum()%")
				.setProperty("maximum","%_model._method_for_Sliderdy_maximum()%")
				.setProperty("format",_simulation.translateString("View.Sliderdy.format","dy=0.0"))
				.setProperty("orientation","VERTICAL")
				.setProperty("ticks","11")
				.setProperty("closest","true")
				.setProperty("enabled","_isPaused")
				.setProperty("dragaction","_model._method_for_Sliderdy_dragaction()")
				.getObject();
	}


	// Reset

	@Override
	public void reset() {
		// reset re-applies only fixed properties from createControl, leaving variable and
		// model-method bindings alone; the bare getElement calls below set nothing.
		getElement("Frame")
				.setProperty("title",_simulation.translateString("View.Frame.title","Frame"))
				.setProperty("visible","true");
		getElement("Panel");
		getElement("Panel2");
		getElement("Sliderm")
				.setProperty("minimum","1")
				.setProperty("maximum","10.")
				.setProperty("ticks","10")
				.setProperty("closest","true");
		getElement("Sliderk")
				.setProperty("value","1.99999")
				.setProperty("minimum","1")
				.setProperty("maximum","10")
				.setProperty("ticks","10")
				.setProperty("closest","true");
		getElement("Panel3");
		getElement("NumberFieldT")
				.setProperty("editable","false");
		getElement("NumberFieldt")
				.setProperty("editable","false");
		getElement("Panel4");
		getElement("show");
		getElement("yt")
				.setProperty("selected","true")
				.setProperty("text",_simulation.translateString("View.yt.text","y(t)"));
		getElement("vt")
				.setProperty("text",_simulation.translateString("View.vt.text","v(t)"));
		getElement("at")
				.setProperty("selected","true")
				.setProperty("text",_simulation.translateString("View.at.text","a(t)"));
		getElement("Panel1");
		getElement("reset");
		getElement("init");
		getElement("play");
		getElement("PlottingPanel")
				.setProperty("autoscaleX","true")
				.setProperty("autoscaleY","true");
		getElement("Trace")
				.setProperty("color","black");
		getElement("Traceay")
				.setProperty("norepeat","true")
				.setProperty("color","blue");
		getElement("TraceV")
				.setProperty("norepeat","true")
				.setProperty("color","red");
		// maximumY is not set again here because it is bound to range.
		getElement("DrawingPanel2")
				.setProperty("autoscaleX","false")
				.setProperty("autoscaleY","false")
				.setProperty("minimumX","-10")
				.setProperty("maximumX","10")
				.setProperty("minimumY","0")
				.setProperty("square","true")
				.setProperty("size",_simulation.translateString("View.DrawingPanel2.size","60,300"));
		getElement("Spring2")
				.setProperty("enabledSecondary","false")
				.setProperty("enabled","false");
		getElement("Particle3")
				.setProperty("enabled","false")
				.setProperty("style","RECTANGLE")
				.setProperty("color","black");
		getElement("Particley")
				.setProperty("enabled","true")
				.setProperty("color","lightGray");
		getElement("Arrow")
				.setProperty("x","-10")
				.setProperty("enabledSecondary","false")
				.setProperty("enabled","false")
				.setProperty("style","SEGMENT")
				.setProperty("color","black");
		getElement("Arrow2vy")
				.setProperty("sizex","0")
				.setProperty("enabledSecondary","false")
				.setProperty("enabled","false")
				.setProperty("color","red")
				.setProperty("secondaryColor","red");
		getElement("ArrowBalence")
				.setProperty("x","-10")
				.setProperty("enabledSecondary","false")
				.setProperty("enabled","false")
				.setProperty("style","SEGMENT")
				.setProperty("color","blue");
		getElement("Arroway")
				.setProperty("enabled","true");
		getElement("Panel5");
		getElement("Sliderg")
				.setProperty("value","1.0E-4")
				.setProperty("minimum","0.0")
				.setProperty("maximum","10")
				.setProperty("format",_simulation.translateString("View.Sliderg.format","g=0.0"))
				.setProperty("orientation","VERTICAL")
				.setProperty("size",_simulation.translateString("View.Sliderg.size","60,0"));
		// Sliderdy gets back its starting value of 50.0, while its minimum and maximum keep their
		// model-method bindings.
		getElement("Sliderdy")
				.setProperty("value","50.0")
				.setProperty("format",_simulation.translateString("View.Sliderdy.format","dy=0.0"))
				.setProperty("orientation","VERTICAL")
				.setProperty("ticks","11")
				.setProperty("closest","true");
		// The superclass reset runs last, after every fixed property is back in place.
		super.reset();
	}


}
