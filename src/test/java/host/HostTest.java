/*
 * Runs a script of host commands in a separate JVM with this JVM's java binary and class path. It
 * reads the merged output and checks lines printed with the "host> " prefix.
 */
package host;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

/**
 * Runs the host example in a real workbench, under the display that .ci/run gives.
 */
public class HostTest {

	@Test
	public void jobsRunInTheWorkbench() throws Exception {
		File script = File.createTempFile("host", ".script");
		script.deleteOnExit();
		// The answer line runs first but is queued with asyncExec, so it acts later from the event
		// loop on any dialog titled Open Project that is showing then.
		Files.writeString(script.toPath(), "answer stubs/host/beta.project\nselect B7#10\nlabel B7#10\n");
		Process host = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
				System.getProperty("java.class.path"), "host.Launcher", "-debug", "stubs/host/debug.options",
				script.getPath()).redirectErrorStream(true).start();
		// Reading to the end blocks until the host closes its output, so the test waits for the
		// workbench to close.
		String output = new String(host.getInputStream().readAllBytes());
		// The stub licence check always throws, so the bundle fails to start. The lines checked
		// after it show the commands still run.
		assertTrue(output, output.contains("host> plug-in not started: java.lang.IllegalStateException: No licence"));
		assertTrue(output, output.contains("hidden=false"));
		assertTrue(output, output.contains("host> selected [Export]"));
		assertTrue(output, output.contains("host> label 10: Export, image true"));
	}
}
