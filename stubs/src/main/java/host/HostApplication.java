/* Host example: stands in for the program that loads the plug-in. Runs a script of the plug-in's jobs in the workbench. */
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
import com.ibm.xtools.reqpro.dataaccess.model.internal.api.RpProject;
import com.ibm.xtools.reqpro.dataaccess.model.internal.api.RpRequirement;
import com.ibm.xtools.reqpro.ui.internal.events.EventBroker;
import com.ibm.xtools.reqpro.ui.internal.events.RequirementEvent;
import com.ibm.xtools.reqpro.ui.internal.project.ProjectModel;
import com.ibm.xtools.reqpro.ui.internal.util.IOpenProjectListener;
import com.ibm.xtools.reqpro.ui.internal.util.ProjectUtil;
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
 * Starts the plug-in, creates its providers from the extension registry and runs the commands of the script named
 * last on the command line, printing each result; then closes the workbench.
 */
public class HostApplication implements IApplication {
	private AbstractLinkableProvider _provider;
	private AbstractLinkableDomain _domain;
	private final Consumer _observer = linkable -> print("observed " + describe((ILinkable) linkable)); //$NON-NLS-1$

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
			Platform.getBundle("com.ibm.ccl.linkability.provider.reqpro").start(); //$NON-NLS-1$
			print("plug-in started"); //$NON-NLS-1$
		} catch (Exception e) {
			print("plug-in not started: " + e.getCause()); //$NON-NLS-1$
		}
		_provider = (AbstractLinkableProvider) create("linkableProviders"); //$NON-NLS-1$
		AbstractLinkableUIProvider uiProvider = (AbstractLinkableUIProvider) create("linkableUIProviders"); //$NON-NLS-1$
		_domain = (AbstractLinkableDomain) _provider.getDomain();
		print("domain " + _domain.getId() + " \"" + _domain.getName() + "\" hidden=" + _domain.isHidden()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		for (Object line : Files.readAllLines(Paths.get(script))) {
			String[] words = ((String) line).trim().split("\\s+"); //$NON-NLS-1$
			String command = words[0];
			print("$ " + line); //$NON-NLS-1$
			if (command.equals("open")) { //$NON-NLS-1$
				ProjectUtil.openProject(words[1], new IOpenProjectListener() {
					public void projectOpened(RpProject project) {
						print("opened " + project.getGUID()); //$NON-NLS-1$
					}

					public void projectNotOpened(String projectId) {
						print("not opened " + projectId); //$NON-NLS-1$
					}
				});
			} else if (command.equals("known")) { //$NON-NLS-1$
				ProjectModel.getInstance().addProject(RpApplicationUtil.readProject(words[1]));
			} else if (command.equals("wrap")) { //$NON-NLS-1$
				print(describe(_provider.wrapImpl(_domain.toTarget(requirement(words[1], words[2])))));
			} else if (command.equals("resolve")) { //$NON-NLS-1$
				print(describe(resolve(words[1])));
			} else if (command.equals("decompose")) { //$NON-NLS-1$
				print("ref " + _provider.decomposeImpl(new LinkableRef(_domain.getId(), words[1])).getRef().getPath()); //$NON-NLS-1$
			} else if (command.equals("label")) { //$NON-NLS-1$
				ILinkable linkable = resolve(words[1]);
				ILinkableUI ui = uiProvider.getLinkableUI();
				print("label " + ui.getLabelText(linkable) + ", image " + (ui.getLabelImage(linkable) != null)); //$NON-NLS-1$ //$NON-NLS-2$
			} else if (command.equals("select")) { //$NON-NLS-1$
				select(words);
			} else if (command.equals("answer")) { //$NON-NLS-1$
				Display.getCurrent().asyncExec(() -> answer(words[1]));
			} else if (command.matches("rename|delete|uri")) { //$NON-NLS-1$
				change(command, words);
			} else {
				print("unknown command"); //$NON-NLS-1$
			}
		}
	}

	private static Object create(String extensionPoint) throws Exception {
		return Platform.getExtensionRegistry().getConfigurationElementsFor("stubs." + extensionPoint)[0] //$NON-NLS-1$
				.createExecutableExtension("class"); //$NON-NLS-1$
	}

	private ILinkable resolve(String path) {
		return _provider.resolveImpl(new LinkableRef(_domain.getId(), path));
	}

	private static RpRequirement requirement(String guid, String key) {
		return RpProjectUtil.getRefRequirementByKey(RpApplicationUtil.getProjectByGUID(guid), Integer.parseInt(key));
	}

	private static String describe(ILinkable linkable) {
		if (linkable == null) {
			return "no linkable"; //$NON-NLS-1$
		}
		if (linkable.isTargetAvailable()) {
			return "available " + linkable.getRef().getPath() + " name=" + linkable.getName() + " description=" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					+ linkable.getDescription() + " kind=" + linkable.getLinkableKind().getId(); //$NON-NLS-1$
		}
		return (linkable.isTargetMissing() ? "missing " : "unknown ") + linkable.getRef().getPath() + " message=" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				+ linkable.getTargetUnavailabilityMessage();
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
		for (int i = 0; i < actions.size(); i++) {
			((IAction) actions.get(i)).run();
		}
		RequirementExplorer explorer = RequirementExplorer.getCurrentExplorer();
		print(actions.isEmpty() ? "no action" : "selected " + (explorer == null ? "nothing" : explorer.getSelection().toList())); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	/**
	 * Types the file into the open Open Project dialog and presses its default button, OK.
	 */
	private static void answer(String file) {
		for (Shell shell : Display.getCurrent().getShells()) {
			if ("Open Project".equals(shell.getText())) { //$NON-NLS-1$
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
	private void change(String command, String[] words) {
		RpRequirement requirement = requirement(words[1], words[2]);
		LinkableRefObservatory.addObserver(new LinkableRef(_domain.getId(), words[1] + '#' + words[2]), _observer);
		int refreshes = LinkClipboardView.getRefreshCount();
		int change = RequirementEvent.URI_CHANGE;
		if (command.equals("rename")) { //$NON-NLS-1$
			requirement.setName(words[3]);
			change = RequirementEvent.NAME_CHANGE;
		} else if (command.equals("delete")) { //$NON-NLS-1$
			requirement.getProject().getRequirements().remove(Integer.valueOf(requirement.getKey()));
			change = RequirementEvent.DELETE;
		}
		EventBroker.getInstance().fireEvent(new RequirementEvent(requirement, change));
		print("link clipboard refreshed " + (LinkClipboardView.getRefreshCount() - refreshes) + " time(s)"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	private static void print(String line) {
		System.out.println("host> " + line); //$NON-NLS-1$
	}
}
