/*
 * Simulates a mass on a vertical spring with an added constant downward term g, integrating
 * position, velocity and time with a fourth-order Runge–Kutta solver, and keeps all state in
 * public fields that the view reads and writes. The constructor builds a ySpringSimulation, which
 * in turn creates the view. reset restores every field default and builds a fresh ODE wrapper,
 * initialize recomputes the period and starting offset and reloads the solver, step advances one
 * dt, and update reapplies the constraint. Slider and button handlers wrap their work in
 * disableLoop/enableLoop so the loop does not step while parameters change.
 */
package users.ntnu.fkh.ySpring_pkg;

import java.awt.Frame;
import java.net.URL;
import java.text.NumberFormat;

import org.colos.ejs.library.AbstractModel;
import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.RK4;
import org.opensourcephysics.tools.ResourceLoader;

public class ySpring extends AbstractModel {
	public ySpringSimulation _simulation = null;
	public ySpringView _view = null;
	public ySpring _model = this;

	public ySpring() { this(null,null,null,null,null,false); }
	public ySpring(String[] args) { this(null,null,null,null,args,true); }
	
	public ySpring(String _alias,Frame _frame,URL _url,LauncherApplet _applet,String[] _args,boolean _boolean) {
		__theArguments = _args;
		__theApplet = _applet;
		// Use '.' as the decimal separator of the default number format
		{ final NumberFormat numberFormat=NumberFormat.getInstance();
		if (numberFormat instanceof java.text.DecimalFormat) ((java.text.DecimalFormat) numberFormat).getDecimalFormatSymbols().setDecimalSeparator('.');
		}
		// Create display and start it. It creates the computing simulation
		_simulation = new ySpringSimulation(this,_alias,_frame,_url,_boolean);
		// The view already exists here because the simulation's constructor creates a ySpringView
		// and stores it, so the cast matches what getView returns.
		_view = (ySpringView) _simulation.getView();
		// Set arguments and parameters
		_simulation.processArguments(_args);
	}
	public View getView()          { return _view;        }
	public Simulation getSimulation() { return _simulation; } 
	/**
	 * Reloads the solver from the current y, vy and t, so the next step starts from the values set
	 * by the initialization rather than from the solver's old state.
	 */
	public void _resetSolvers() {
		_ODEi_evolution1.resetSolver();
		_external.resetIC();
	}
	public String _externalInitCommand(String _actionCommand) { 
		StringBuffer _errors = new StringBuffer();
		return _errors.toString();
	}
	public synchronized void _externalSetValues(boolean _initialize , ExternalApp _interface) {
	}
	public synchronized void _externalGetValues(boolean _initialize , ExternalApp _interface) {
	}
	public static String _getEjsModel() { return "users/ntnu/fkh/ySpring.xml"; }
	public static String _getModelDirectory() { return "users/ntnu/fkh/"; }
	public static java.util.Set<String> _getEjsResources() {
		return new java.util.HashSet<String>();
	}

	public static void main(String[] args) {
		String _look = null;
		boolean _decorated = true;
		if (args!=null) {
			String _arg;
			for (int _index=0;_index<args.length;_index++) {
				_arg = args[_index];
				// The flag consumes the following argument as the look-and-feel name, and the
				// index skips past it.
				if (_arg.equals("-_lookAndFeel")) { _look = args[++_index]; }
				else if (_arg.equals("-_decorateWindows")) { _decorated = true; }
				else if (_arg.equals("-_doNotDecorateWindows")) { _decorated = false; }
			}
		}
		if (_look!=null) OSPRuntime.setLookAndFeel(_decorated,_look);
		ResourceLoader.addSearchPath("users/ntnu/fkh/");
		boolean _underEJS = false;
		try {
			if (System.getProperty("osp_ejs")!=null) {
				Simulation.setPathToLibrary("D:/EJS_4.1/bin/config/");
				_underEJS = true;
			}
		}  catch (Exception exc) { _underEJS = false; }
		// A missing or non-numeric "screen" property makes parseInt throw, and the catch leaves
		// the default screen unchanged.
		try { EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); } catch(Exception exc) {}
		if (!_underEJS) Simulation.setPathToLibrary("D:/EJS_4.1/bin/config/");
		new ySpring(args);
	}

		/**
		 * Derived defaults: size = 200/20 = 10, L = 100 (the spring's rest position), and y starts
		 * at 100+50 = 150; T is only assigned in setY.
		 */
		public double t=0.0;		public double dt=0.05;		public double range=200.0;		public double size=range/20.0;		public double zero=0.0;		public double stroke=2.0;		public int npt=500;		public String l_play="play";		public String l_pause="pause";		public String l_reset="reset";		public String l_init="initialize";		public String label="play";		public String l_step="step";		public String l_T="Period T=0.00 s";		public String l_t="Time t=0.00 s";		public String l_m="mass m=0.0 kg";		public String l_k="spring constant k=0.0 N/m";		public String l_title="y(t)/v(t)/a(t)";		public String l_show="show";		public String l_xtitle="time(s)";		public double k=1.99999;		public double m=2.0;		public double L=range/2.0;		public double dy=50.0;		public double y=L+dy;		public double vy=0.0;		public double g=0.0001;		public double T;		public double ay=-k*(y-L)-g;
	private _ODE_evolution1 _ODEi_evolution1;
	


	
	public void _initialization1() {
		// setY runs first so the period uses the current m and k and vy is zeroed. With the
		// defaults, ay = -1.99999*50/2 - 0.0001 ≈ -25.0.
		setY();y=L+dy;t=0.0; ay=-k*(y-L)/m-g; // Consider g
		// Clears the three plot traces so the graphs restart from the new initial state.
		_view.getElement("Trace").reset();_view.getElement("Traceay").reset();_view.getElement("TraceV").reset();
	}
	/**
	 * Wraps the model fields as an ODE whose state array is ordered y, vy, t.
	 */
	private class _ODE_evolution1 implements ODE {
		private RK4 __solver = null;
		private double[] __state = null;
		_ODE_evolution1() {
			initArrays();
			resetSolver();
		}
		private void initArrays() {
			__state = new double[3];
		}

		 void resetSolver() {
			int _index=0;
			__state[_index++] = y;
			__state[_index++] = vy;
			__state[_index++] = t;
			__solver  = new RK4(this);
			__solver.initialize(dt);
		}

		 void step() {
			// Picks up any change to dt made between steps before the solver advances.
			if (dt!=__solver.getStepSize()) __solver.setStepSize(dt);
			int _index=0;
			// Copies the fields in before each step, because handlers may have changed y, vy or t
			// since the last one.
			__state[_index++] = y;
			__state[_index++] = vy;
			__state[_index++] = t;
			__solver.step();
			_index=0;
			y = __state[_index++];
			vy = __state[_index++];
			t = __state[_index++];
		}

		public double[] getState() {
			return __state;
		}

		public void getRate(double[] _state , double[] _rate) {
			int _index=0;
			double y = _state[_index++];
			double vy = _state[_index++];
			double t = _state[_index++];
			_index=0;
			_rate[_index++] = vy;
			// Acceleration is -k(y-L)/m - g. The assignment also stores it in the field ay, so
			// after a step ay holds the solver's last rate evaluation. The third rate of 1.0 makes
			// t advance by dt.
			_rate[_index++] = ay=-k*(y-L)/m-g; // Consider g
			_rate[_index++] = 1.0;
		}
	}
	
	public void _constraints1() {zero=0.0;}
	public void setY() {
		// sag is the static stretch m*g/k. If it exceeds 40% of L, k is raised so that sag equals
		// 0.4L: with m=2, L=100 and g=50, sag would be 50 > 40, so k becomes 100/40 = 2.5. The
		// defaults give T = 2π·sqrt(2/1.99999) ≈ 6.28 s.
		double sag=m*g/k;
		vy=0.0;
		if (sag>0.4*L) k=m*g/(0.4*L);// limit so that equilibrium is inside canvas
		T=2*Math.PI*Math.sqrt(m/k);
	}
	public String d2string(double _d) {
		// Truncates toward zero to one decimal: 3.79 gives (int)37.9 = 37, then 3.7; -3.79 gives
		// -3.7.
		return ""+(int)(_d*10)/(double)10;
	}
	public void zh_tw() {
		// Switches every label to Traditional Chinese and points label at the new l_play, then
		// reinitializes.
		l_play="播放";		l_init="初始化";		l_reset="重設";		l_pause="暫停";		l_step="前進一格";		l_T="週期 T=0.00 秒";		l_t="時間 t=0.00 秒";		l_m="質量 m=0.0 公斤";		l_k="彈性係數 k=0.0 牛頓/米";		l_title="y(t)/v(t)/a(t) 時變圖";		l_xtitle="時間(秒)";		label=l_play;
		_initialize();
	}
	public void locale(String _language) {
		// Only "zh_tw" changes anything; any other value keeps the English labels.
		if (_language.equals("zh_tw")) zh_tw();
	}
	public void playpause() {
		// label shows the action the button will take next: while it reads l_play, a press starts
		// the loop and switches it to l_pause.
		if(label==l_play)  {label=l_pause;_play();}
		else  {label=l_play;_pause();}
	}
	public void _method_for_Sliderm_dragaction() {
// The loop is paused so no step runs while setY may be adjusting k and recomputing T.
_simulation.disableLoop();	
	setY();
_simulation.enableLoop();
	}
	public void _method_for_Sliderk_dragaction() {
_simulation.disableLoop();	
	setY();
_simulation.enableLoop();
	}
	public void _method_for_reset_action() {
_simulation.disableLoop();	
_reset();
_simulation.enableLoop();
	}
	public void _method_for_init_action() {
_simulation.disableLoop();	
	_initialize();
_simulation.enableLoop();
	}
	public void _method_for_play_action() {
_simulation.disableLoop();	
	playpause();
_simulation.enableLoop();
	}
	public double _method_for_Particley_sizex() {
		
		
		// Size grows with the square root of the mass: m=2 gives 10*1.414 ≈ 14.1.
		return size*Math.sqrt(m);
	}
	public double _method_for_Particley_sizey() {
		
		
		return size*Math.sqrt(m);
	}
	public double _method_for_ArrowBalence_y() {
		// Marks the equilibrium, the rest position minus the static sag; the defaults give 100 -
		// 2*0.0001/1.99999 ≈ 99.9999.
		return L-m*g/k;
	}
	public void _method_for_Sliderg_dragaction() {
_simulation.disableLoop();	
	setY();
_simulation.enableLoop();
	}
	public double _method_for_Sliderdy_minimum() {
		
		// The dy slider spans ±L/2, which is ±50 with the defaults.
		return -L/2.;
	}
	public double _method_for_Sliderdy_maximum() {
		
		return L/2.;
	}
	public void _method_for_Sliderdy_dragaction() {
_simulation.disableLoop();	
	// Changing dy reinitializes, so y is recomputed as L+dy and the traces are cleared.
	_initialize();
_simulation.enableLoop();
	}
	public synchronized void reset() {
		// Restores every field to its declared default except T, then builds a new ODE wrapper
		// that copies the restored y, vy and t.
		t=0.0;		dt=0.05;		range=200.0;		size=range/20.0;		zero=0.0;		stroke=2.0;		npt=500;		l_play="play";		l_pause="pause";		l_reset="reset";		l_init="initialize";		label="play";		l_step="step";		l_T="Period T=0.00 s";		l_t="Time t=0.00 s";		l_m="mass m=0.0 kg";		l_k="spring constant k=0.0 N/m";		l_title="y(t)/v(t)/a(t)";		l_show="show";		l_xtitle="time(s)";		k=1.99999;		m=2.0;		L=range/2.0;		dy=50.0;		y=L+dy;		vy=0.0;		g=0.0001;				ay=-k*(y-L)-g;
		_ODEi_evolution1 = new _ODE_evolution1();
	}

	public synchronized void initialize() {
	_initialization1();
	_resetSolvers();
	}

	public synchronized void step() {
		_ODEi_evolution1.step();
	}

	public synchronized void update() {
		// The only constraint keeps zero at 0.0.
		_constraints1();
	}
	public void _freeMemory() {
		_ODEi_evolution1 = null;
		System.gc();
	}
}
