// Stand-in for a browser's applet host: loads the applet class named by its argument into a window.
package host;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.JFrame;

public class AppletHost implements AppletStub {
	private final URL codeBase;

	/** The code base is the working folder */
	private AppletHost() throws MalformedURLException { codeBase = new File(System.getProperty("user.dir")).toURI().toURL(); }

	public static void main(String[] args) throws Exception {
		Applet applet = (Applet) Class.forName(args[0]).getDeclaredConstructor().newInstance();
		applet.setStub(new AppletHost());
		JFrame window = new JFrame(args[0]);
		window.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		window.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				applet.stop();
				applet.destroy();
			}
		});
		window.add(applet);
		window.setSize(620, 412);
		window.setVisible(true);
		applet.init();
		applet.start();
	}

	public boolean isActive() { return true; }
	public URL getDocumentBase() { return codeBase; }
	public URL getCodeBase() { return codeBase; }
	/**
	 * A browser hands an applet its page's parameters and a context; this host gives null for
	 * every parameter and for the context.
	 */
	public String getParameter(String name) { return null; }
	public AppletContext getAppletContext() { return null; }
	public void appletResize(int width, int height) {}
}
