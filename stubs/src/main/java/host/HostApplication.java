/* Host example: stands in for the program that loads the plug-in; runs a script of its jobs in the workbench. */
package host;

import com.ibm.ccl.linkability.core.ILinkable;
import com.ibm.ccl.linkability.core.LinkableRef;
import com.ibm.ccl.linkability.core.internal.events.LinkableRefObservatory;
import com.ibm.ccl.linkability.provider.ui.service.AbstractLinkableUIProvider;
import com.ibm.ccl.linkability.provider.ui.service.linkable.AbstractLinkableDomain;
import com.ibm.ccl.linkability.provider.ui.service.linkable.AbstractLinkableProvider;
import com.ibm.ccl.linkability.ui.internal.views.linkclipboard.LinkClipboardView;
import com.ibm.ccl.linkability.ui.service.ILinkableUI;
import com.ibm.ccl.linkability.ui.service.action.LinkableActionCategory;
import com.ibm.xtools.reqpro.dataaccess.internal.api.util.RpApplicationUtil;
import com.ibm.xtools.reqpro.dataaccess.internal.api.util.RpProjectUtil;
import com.ibm.xtools.reqpro.dataaccess.model.internal.api.RpRequirement;
import com.ibm.xtools.reqpro.ui.internal.events.EventBroker;
import com.ibm.xtools.reqpro.ui.internal.events.RequirementEvent;
import com.ibm.xtools.reqpro.ui.internal.project.ProjectModel;
import com.ibm.xtools.reqpro.ui.internal.views.explorer.RequirementExplorer;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.eclipse.core.runtime.Platform;
import org.eclipse.equinox.app.IApplication;
import org.eclipse.equinox.app.IApplicationContext;
import org.eclipse.jface.action.IAction;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.application.WorkbenchAdvisor;

/**
 * Starts the plug-in, creates its providers from the extension registry, runs the commands of the script named last
 * on the command line and prints each result; then closes the workbench.
 */
public class HostApplication implements IApplication {
	private AbstractLinkableProvider _provider;
	private AbstractLinkableDomain _domain;
	private final Consumer _observer = linkable -> print("observed " + describe((ILinkable) linkable));

	public Object start(IApplicationContext context) throws Exception {
		String[] args = (String[]) context.getArguments().get(IApplicationContext.APPLICATION_ARGS);
		Display display = PlatformUI.createDisplay();
		PlatformUI.createAndRunWorkbench(display, new WorkbenchAdvisor() {
			public String getInitialWindowPerspectiveId() {
				return null;
			}

			public void postStartup() {
				display.asyncExec(() -> {
					try {
						run(args[args.length - 1]);
					} catch (Exception e) {
						e.printStackTrace(System.out);
					}
					PlatformUI.getWorkbench().close();
				});
			}
		});
		return EXIT_OK;
	}

	public void stop() {
	}

	private void run(String script) throws Exception {
		try {
			Platform.getBundle("com.ibm.ccl.linkability.provider.reqpro").start();
			print("plug-in started");
		} catch (Exception e) {
			print("plug-in not started: " + e.getCause());
		}
		_provider = (AbstractLinkableProvider) create("linkableProviders");
		ILinkableUI ui = ((AbstractLinkableUIProvider) create("linkableUIProviders")).getLinkableUI();
		_domain = (AbstractLinkableDomain) _provider.getDomain();
		print("domain " + _domain.getId() + " \"" + _domain.getName() + "\" hidden=" + _domain.isHidden());
		for (String line : Files.readAllLines(Paths.get(script))) {
			String[] words = line.trim().split("\\s+");
			print("$ " + line);
			switch (words[0]) {
			case "open" -> print("opened " + RpApplicationUtil.openProject(words[1]).getGUID());
			case "known" -> ProjectModel.getInstance().addProject(RpApplicationUtil.readProject(words[1]));
			case "wrap" -> print(describe(_provider.wrapImpl(_domain.toTarget(requirement(words)))));
			case "resolve" -> print(describe(resolve(words[1])));
			case "decompose" -> print("ref " + _provider.decomposeImpl(ref(words[1])).getRef().getPath());
			case "label" -> print("label " + ui.getLabelText(resolve(words[1])) + ", image "
					+ (ui.getLabelImage(resolve(words[1])) != null));
			case "select" -> select(words);
			case "answer" -> Display.getCurrent().asyncExec(() -> answer(words[1]));
			case "rename", "delete", "uri" -> change(words);
			default -> print("unknown command");
			}
		}
	}

	private static Object create(String extensionPoint) throws Exception {
		return Platform.getExtensionRegistry().getConfigurationElementsFor("stubs." + extensionPoint)[0]
				.createExecutableExtension("class");
	}

	private LinkableRef ref(String path) {
		return new LinkableRef(_domain.getId(), path);
	}

	private ILinkable resolve(String path) {
		return _provider.resolveImpl(ref(path));
	}

	private static RpRequirement requirement(String[] words) {
		return RpProjectUtil.getRefRequirementByKey(RpApplicationUtil.getProjectByGUID(words[1]), Integer.parseInt(words[2]));
	}

	private static String describe(ILinkable linkable) {
		if (linkable == null) {
			return "no linkable";
		}
		if (!linkable.isTargetAvailable()) {
			return (linkable.isTargetMissing() ? "missing " : "unknown ") + linkable.getRef().getPath() + " message="
					+ linkable.getTargetUnavailabilityMessage();
		}
		return "available " + linkable.getRef().getPath() + " name=" + linkable.getName() + " description="
				+ linkable.getDescription() + " kind=" + linkable.getLinkableKind().getId();
	}

	/**
	 * Runs the SELECT_IN_EXPLORER actions offered for the refs, then prints the explorer's selection.
	 */
	private void select(String[] words) {
		ILinkable[] linkables = new ILinkable[words.length - 1];
		for (int i = 0; i < linkables.length; i++) {
			linkables[i] = resolve(words[i + 1]);
		}
		List actions = new ArrayList();
		_provider.getLinkableActionsImpl(LinkableActionCategory.SELECT_IN_EXPLORER, linkables, actions);
		for (Object action : actions) {
			((IAction) action).run();
		}
		RequirementExplorer explorer = RequirementExplorer.getCurrentExplorer();
		print(actions.isEmpty() ? "no action" : "selected " + (explorer == null ? "nothing" : explorer.getSelection().toList()));
	}

	/**
	 * Types the file into the Open Project dialog, as a user would, and presses its default button, OK.
	 */
	private static void answer(String file) {
		for (Shell shell : Display.getCurrent().getShells()) {
			if ("Open Project".equals(shell.getText())) {
				type(shell, file);
				shell.getDefaultButton().notifyListeners(SWT.Selection, new Event());
			}
		}
	}

	private static void type(Composite composite, String file) {
		for (Control control : composite.getChildren()) {
			if (control instanceof Text && ((Text) control).getEditable()) {
				((Text) control).setText(file);
			} else if (control instanceof Composite) {
				type((Composite) control, file);
			}
		}
	}

	/**
	 * rename GUID KEY NAME, delete GUID KEY or uri GUID KEY: changes the requirement in the tool and fires its event.
	 */
	private void change(String[] words) {
		RpRequirement requirement = requirement(words);
		LinkableRefObservatory.addObserver(ref(words[1] + '#' + words[2]), _observer);
		int refreshes = LinkClipboardView.getRefreshCount();
		int change = RequirementEvent.URI_CHANGE;
		if (words[0].equals("rename")) {
			requirement.setName(words[3]);
			change = RequirementEvent.NAME_CHANGE;
		} else if (words[0].equals("delete")) {
			requirement.getProject().getRequirements().remove(Integer.valueOf(requirement.getKey()));
			change = RequirementEvent.DELETE;
		}
		EventBroker.getInstance().fireEvent(new RequirementEvent(requirement, change));
		print("link clipboard refreshed " + (LinkClipboardView.getRefreshCount() - refreshes) + " time(s)");
	}

	private static void print(String line) {
		System.out.println("host> " + line);
	}
}
