/* Host example: stands in for the program that loads the plug-in. Starts Equinox with the bundles on its class path. */
package host;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Usage: host.Launcher [-debug OPTIONSFILE] SCRIPT; every jar and bundle folder on the class path is installed.
 */
public class Launcher {
	public static void main(String[] args) throws Exception {
		File area = Files.createTempDirectory("host").toFile();
		URL osgi = null;
		StringBuilder bundles = new StringBuilder();
		for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
			File file = new File(entry).getAbsoluteFile();
			Matcher name = Pattern.compile("(.+?)-(\\d[^-]*)\\.jar").matcher(file.getName());
			boolean jar = name.matches();
			if (jar && name.group(1).equals("org.eclipse.osgi")) {
				osgi = file.toURI().toURL();
			} else if (jar ? (file = asBundle(file, name, area)) != null : new File(file, "META-INF/MANIFEST.MF").isFile()) {
				bundles.append(bundles.length() == 0 ? "" : ",").append("reference:file:").append(file);
				bundles.append(jar && name.group(1).matches("org.apache.felix.scr|org.eclipse.(equinox.common|core.runtime|equinox.event)") ? "@2:start" : "");
			}
		}
		Map properties = new HashMap();
		properties.put("osgi.bundles", bundles.toString());
		properties.put("osgi.configuration.area", new File(area, "configuration").toURI().toString());
		properties.put("osgi.instance.area", new File(area, "instance").toURI().toString());
		properties.put("eclipse.application", "stubs.host");
		properties.put("org.osgi.framework.system.packages.extra",
				"javax.servlet,javax.servlet.http,javax.servlet.jsp,javax.servlet.jsp.el,org.jdom,org.jdom.input");
		Class starter = new URLClassLoader(new URL[] { osgi }, ClassLoader.getPlatformClassLoader())
				.loadClass("org.eclipse.core.runtime.adaptor.EclipseStarter");
		starter.getMethod("setInitialProperties", Map.class).invoke(null, properties);
		starter.getMethod("run", String[].class, Runnable.class).invoke(null, args, null);
		System.exit(0);
	}

	/**
	 * @return the jar when it is a bundle, else a folder bundle that exports the jar's packages, or null when it
	 *         holds no classes
	 */
	private static File asBundle(File file, Matcher name, File area) throws Exception {
		try (JarFile jar = new JarFile(file)) {
			if (jar.getManifest() != null && jar.getManifest().getMainAttributes().getValue("Bundle-SymbolicName") != null) {
				return file;
			}
			TreeSet packages = new TreeSet();
			jar.stream().map(JarEntry::getName).filter(entry -> entry.endsWith(".class") && entry.indexOf('/') > 0)
					.forEach(entry -> packages.add(entry.substring(0, entry.lastIndexOf('/')).replace('/', '.')));
			if (packages.isEmpty()) {
				return null;
			}
			File bundle = new File(area, name.group(1));
			new File(bundle, "META-INF").mkdirs();
			// batik-css is required as org.apache.batik.css
			Files.writeString(new File(bundle, "META-INF/MANIFEST.MF").toPath(), "Bundle-ManifestVersion: 2\nBundle-SymbolicName: "
					+ name.group(1).replaceFirst("^batik-", "org.apache.batik.") + "\nBundle-Version: " + name.group(2)
					+ "\nBundle-ClassPath: external:" + file + "\nDynamicImport-Package: *\nExport-Package: "
					+ String.join(";version=" + name.group(2) + ",", packages) + ";version=" + name.group(2) + "\n");
			return bundle;
		}
	}
}
