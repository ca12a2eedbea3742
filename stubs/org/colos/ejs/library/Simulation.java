// Stand-in for the simulation runtime: runs a model and its view on a Swing timer.
package org.colos.ejs.library;

import java.net.URL;
import java.util.ArrayList;

import javax.swing.Timer;

import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;

public abstract class Simulation {
	protected TranslatorUtilClass translatorUtil;
	protected VideoUtilClass videoUtil;
	private AbstractModel model;
	private View view;
	// The loop runs on the event thread, so steps, actions and painting never overlap
	private final Timer timer = new Timer(50, e -> tick());
	private int stepsPerDisplay = 1;
	private boolean autoplay, loopEnabled = true, firstReset = true;

	public static void setPathToLibrary(String path) {}
	public void setUnderEjs(boolean underEjs) {}
	public void setCodebase(URL codebase) {}
	public void processArguments(String[] args) {}
	public void setModel(AbstractModel model) { this.model = model; }
	public AbstractModel getModel() { return model; }
	public void setView(View view) { this.view = view; }
	public View getView() { return view; }
	public void setFPS(int fps) { timer.setDelay(1000/fps); }
	public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }
	public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }
	/** No translation file ships, so the default text stands */
	public String translateString(String key, String text) { return text; }
	public ArrayList getWindowsList() { return new ArrayList(); }
	public String getMainWindow() { return null; }
	protected void setViewLocale() {}

	public boolean isPlaying() { return timer.isRunning(); }
	public boolean isPaused() { return !timer.isRunning(); }
	public void play() { timer.start(); }
	public void pause() { timer.stop(); }
	/** Keeps a tick out of an action */
	public void disableLoop() { loopEnabled = false; }
	public void enableLoop() { loopEnabled = true; }

	private void tick() {
		if (!loopEnabled) return;
		for (int i=0; i<stepsPerDisplay; i++) model.step();
		updateAfterModelAction();
	}
	public void updateAfterModelAction() {
		model.update();
		view.update();
	}
	public void reset() {
		pause();
		model.reset();
		model.initialize();
		if (firstReset) {
			firstReset = false;
			setViewLocale();
		}
		view.reset();
		updateAfterModelAction();
		if (autoplay) play();
	}
	public void initialize() {
		model.initialize();
		updateAfterModelAction();
	}
	/** Lays out the view that an applet captured in its own area */
	public void initEmersion() {
		if (model._isApplet()) model._getApplet().validate();
	}
}
