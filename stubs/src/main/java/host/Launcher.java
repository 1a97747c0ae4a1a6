/* Host example: stands in for the program that loads the plug-in. Starts Equinox with the bundles on its class path. */
package host;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Usage: java -cp CLASSPATH host.Launcher [-debug OPTIONSFILE] SCRIPT. org.eclipse.osgi starts the framework; every
 * other jar, and every folder with a bundle manifest, is installed as a bundle; then HostApplication runs the script.
 */
public class Launcher {
	private static final List STARTED = Arrays.asList("org.apache.felix.scr", "org.eclipse.equinox.common", //$NON-NLS-1$ //$NON-NLS-2$
			"org.eclipse.core.runtime", "org.eclipse.equinox.event"); //$NON-NLS-1$ //$NON-NLS-2$

	public static void main(String[] args) throws Exception {
		File area = Files.createTempDirectory("host").toFile(); //$NON-NLS-1$
		URL osgi = null;
		StringBuilder bundles = new StringBuilder();
		for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) { //$NON-NLS-1$
			File file = new File(entry).getAbsoluteFile();
			Matcher name = Pattern.compile("(.+?)-(\\d[^-]*)\\.jar").matcher(file.getName()); //$NON-NLS-1$
			boolean jar = name.matches();
			if (jar && name.group(1).equals("org.eclipse.osgi")) { //$NON-NLS-1$
				osgi = file.toURI().toURL();
			} else if (jar ? (file = asBundle(file, name, area)) != null : new File(file, "META-INF/MANIFEST.MF").isFile()) { //$NON-NLS-1$
				bundles.append(bundles.length() == 0 ? "" : ",").append("reference:file:").append(file); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				bundles.append(jar && STARTED.contains(name.group(1)) ? "@2:start" : ""); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			}
		}
		Map properties = new HashMap();
		properties.put("osgi.bundles", bundles.toString()); //$NON-NLS-1$
		properties.put("osgi.configuration.area", new File(area, "configuration").toURI().toString()); //$NON-NLS-1$ //$NON-NLS-2$
		properties.put("osgi.instance.area", new File(area, "instance").toURI().toString()); //$NON-NLS-1$ //$NON-NLS-2$
		properties.put("eclipse.application", "stubs.host"); //$NON-NLS-1$ //$NON-NLS-2$
		properties.put("org.osgi.framework.system.packages.extra", //$NON-NLS-1$
				"javax.servlet,javax.servlet.http,javax.servlet.jsp,javax.servlet.jsp.el,org.jdom,org.jdom.input"); //$NON-NLS-1$
		Class starter = new URLClassLoader(new URL[] { osgi }, ClassLoader.getPlatformClassLoader())
				.loadClass("org.eclipse.core.runtime.adaptor.EclipseStarter"); //$NON-NLS-1$
		starter.getMethod("setInitialProperties", Map.class).invoke(null, properties); //$NON-NLS-1$
		starter.getMethod("run", String[].class, Runnable.class).invoke(null, args, null); //$NON-NLS-1$
		System.exit(0);
	}

	/**
	 * @return the jar itself when it is a bundle, else a copy made a bundle that exports its packages, or null for
	 *         a jar with no classes
	 */
	private static File asBundle(File file, Matcher name, File area) throws Exception {
		try (JarFile jar = new JarFile(file)) {
			Manifest manifest = jar.getManifest();
			if (manifest != null && manifest.getMainAttributes().getValue("Bundle-SymbolicName") != null) { //$NON-NLS-1$
				return file;
			}
			TreeSet packages = new TreeSet();
			for (Enumeration entries = jar.entries(); entries.hasMoreElements();) {
				String entry = ((JarEntry) entries.nextElement()).getName();
				if (entry.endsWith(".class") && entry.indexOf('/') > 0) { //$NON-NLS-1$
					packages.add(entry.substring(0, entry.lastIndexOf('/')).replace('/', '.') + ";version=" + name.group(2)); //$NON-NLS-1$
				}
			}
			if (packages.isEmpty()) {
				return null;
			}
			// batik-css is required as org.apache.batik.css
			String symbolicName = name.group(1).replaceFirst("^batik-", "org.apache.batik."); //$NON-NLS-1$ //$NON-NLS-2$
			Manifest wrapped = new Manifest();
			Attributes attributes = wrapped.getMainAttributes();
			attributes.putValue("Manifest-Version", "1.0"); //$NON-NLS-1$ //$NON-NLS-2$
			attributes.putValue("Bundle-ManifestVersion", "2"); //$NON-NLS-1$ //$NON-NLS-2$
			attributes.putValue("Bundle-SymbolicName", symbolicName); //$NON-NLS-1$
			attributes.putValue("Bundle-Version", name.group(2)); //$NON-NLS-1$
			attributes.putValue("Export-Package", String.join(",", packages)); //$NON-NLS-1$ //$NON-NLS-2$
			attributes.putValue("DynamicImport-Package", "*"); //$NON-NLS-1$ //$NON-NLS-2$
			File bundle = new File(area, file.getName());
			try (JarOutputStream out = new JarOutputStream(new FileOutputStream(bundle), wrapped)) {
				for (Enumeration entries = jar.entries(); entries.hasMoreElements();) {
					JarEntry entry = (JarEntry) entries.nextElement();
					if (!entry.getName().startsWith("META-INF/")) { //$NON-NLS-1$
						out.putNextEntry(new JarEntry(entry.getName()));
						jar.getInputStream(entry).transferTo(out);
					}
				}
			}
			return bundle;
		}
	}
}
