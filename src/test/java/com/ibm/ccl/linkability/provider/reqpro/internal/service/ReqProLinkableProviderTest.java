/*
 * Tests the ReqPro linkable provider against project files written to temp files. Each file holds
 * a GUID line and requirements 1 Login and 2 Logout, and a ref path is that GUID, a '#' and a
 * requirement key. A project is either opened, which puts it in RpApplicationUtil's open-project
 * map, or only made known to ProjectModel, which leaves it closed. Those registries, the explorer,
 * the observer map and the clipboard's refresh count are all static and outlive a single test,
 * which is why every test picks GUIDs of its own and compares refresh counts against a baseline.
 */
package com.ibm.ccl.linkability.provider.reqpro.internal.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ibm.ccl.linkability.core.ILinkable;
import com.ibm.ccl.linkability.core.LinkableRef;
import com.ibm.ccl.linkability.core.internal.events.LinkableRefObservatory;
import com.ibm.ccl.linkability.ui.internal.l10n.LinkabilityUIMessages;
import com.ibm.ccl.linkability.ui.internal.views.linkclipboard.LinkClipboardView;
import com.ibm.ccl.linkability.ui.service.action.LinkableActionCategory;
import com.ibm.xtools.reqpro.dataaccess.internal.api.util.RpApplicationUtil;
import com.ibm.xtools.reqpro.dataaccess.model.internal.api.RpProject;
import com.ibm.xtools.reqpro.dataaccess.model.internal.api.RpRequirement;
import com.ibm.xtools.reqpro.ui.internal.events.EventBroker;
import com.ibm.xtools.reqpro.ui.internal.events.RequirementEvent;
import com.ibm.xtools.reqpro.ui.internal.project.ProjectModel;
import com.ibm.xtools.reqpro.ui.internal.views.explorer.RequirementExplorer;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.action.IAction;
import org.junit.Test;

/**
 * The provider's jobs, on projects opened from project files that each test writes under its own GUIDs.
 */
public class ReqProLinkableProviderTest {
	private final ReqProLinkableProvider _provider = new ReqProLinkableProvider();

	/**
	 * Writes a file that readProject parses into requirement 1 "Login" with text "Logs in." and
	 * requirement 2 "Logout" with text "Logs out.". The file is removed when the JVM exits, and
	 * its path is returned.
	 */
	private static String write(String guid) throws Exception {
		File file = File.createTempFile("project", null);
		file.deleteOnExit();
		Files.writeString(file.toPath(), guid + "\n1|Login|Logs in.\n2|Logout|Logs out.\n");
		return file.getPath();
	}

	/**
	 * Reads the file and registers the project under its GUID, so getProjectByGUID finds it from
	 * then on.
	 */
	private static RpProject open(String guid) throws Exception {
		return RpApplicationUtil.openProject(write(guid));
	}

	/**
	 * Reads the project but only adds a ProjectProxy for it to ProjectModel. The proxy reports
	 * isOpen false until something opens its file.
	 */
	private static void know(String guid) throws Exception {
		ProjectModel.getInstance().addProject(RpApplicationUtil.readProject(write(guid)));
	}

	private ILinkable resolve(String path) {
		return _provider.resolveImpl(new LinkableRef(ReqProLinkableDomain.PROVIDER_ID, path));
	}

	/**
	 * Resolves each path, then lets the provider add the actions it offers for that category and
	 * array to a fresh list.
	 */
	private List actions(LinkableActionCategory category, String... paths) {
		ILinkable[] linkables = new ILinkable[paths.length];
		for (int i = 0; i < paths.length; i++) {
			linkables[i] = resolve(paths[i]);
		}
		List actions = new ArrayList();
		_provider.getLinkableActionsImpl(category, linkables, actions);
		return actions;
	}

	/**
	 * Expects a single action even when several paths are given, runs it and returns what the
	 * explorer then selects. getCurrentExplorer stays null until the explorer has been shown, so
	 * if the action never shows it, this throws.
	 */
	private List select(String... paths) {
		List actions = actions(LinkableActionCategory.SELECT_IN_EXPLORER, paths);
		assertEquals(1, actions.size());
		((IAction) actions.get(0)).run();
		return RequirementExplorer.getCurrentExplorer().getSelection().toList();
	}

	@Test
	public void wrap() throws Exception {
		RpRequirement login = (RpRequirement) open("W").getRequirements().get(1);
		// toTarget converts and validates the requirement before wrapImpl sees it. The wrapped
		// linkable's path is GUID "W", then '#', then key 1.
		ILinkable linkable = _provider.wrapImpl(ReqProLinkableDomain.getInstance().toTarget(login));
		assertEquals("W#1", linkable.getRef().getPath());
		assertEquals("Login", linkable.getName());
		assertEquals("Logs in.", linkable.getDescription());
		assertEquals("REQUIREMENT", linkable.getLinkableKind().getId());
		// A ref path string is not itself a valid target, so toTarget gives null.
		assertNull(ReqProLinkableDomain.getInstance().toTarget("W#1"));
	}

	@Test
	public void resolve() throws Exception {
		open("R");
		know("C");
		assertEquals("Login", resolve("R#1").getName());
		// R is open but has no key 9, so the target is missing, and the linkable carries no
		// message.
		ILinkable missing = resolve("R#9");
		assertTrue(missing.isTargetMissing());
		assertNull(missing.getTargetUnavailabilityMessage());
		// C is known to ProjectModel but not open, so its target is unknown rather than missing.
		assertTrue(resolve("C#1").isTargetUnknown());
		// X is neither open nor known. assertSame checks that the provider hands out this very
		// message string, not an equal copy.
		String projectNotFound = LinkabilityUIMessages.UnavailableLinkable_Missing_ProjectNotFound;
		assertSame(projectNotFound, resolve("X#1").getTargetUnavailabilityMessage());
		// A key that is not a number still resolves without an exception and gives no message.
		assertNull(resolve("R#one").getTargetUnavailabilityMessage());
	}

	@Test
	public void decompose() {
		LinkableRef ref = new LinkableRef(ReqProLinkableDomain.PROVIDER_ID, "D#1");
		// Decomposing gives back an equal ref even though project D was never written or opened.
		assertEquals(ref, _provider.decomposeImpl(ref).getRef());
	}

	@Test
	public void selectInRequirementExplorer() throws Exception {
		RpProject project = open("S");
		know("U");
		// A null category offers no actions.
		assertTrue(actions(null, "S#1").isEmpty());
		// S is open, so the selection holds the very requirement object of the opened project.
		assertEquals(List.of(project.getRequirements().get(1)), select("S#1"));
		// U was only known, so the selected requirement is not one this test holds. It is compared
		// through toString, which gives the requirement's name.
		assertEquals("[Logout]", select("U#2").toString());
		// Selecting a requirement of the known-only project U has left U open, so it now resolves
		// as available.
		assertTrue(resolve("U#2").isTargetAvailable());
	}

	@Test
	public void selectSeveralInRequirementExplorer() throws Exception {
		RpProject project = open("M");
		// The missing M#9 is left out of the selection, and the other two keep their order.
		assertEquals(List.of(project.getRequirements().get(1), project.getRequirements().get(2)),
				select("M#1", "M#9", "M#2"));
		// Neither ref resolves to an available target, so no action is offered at all.
		assertTrue(actions(LinkableActionCategory.SELECT_IN_EXPLORER, "M#9", "Y#1").isEmpty());
	}

	@Test
	public void changesReachObserversAndLinkClipboard() throws Exception {
		RpProject project = open("E");
		List observed = new ArrayList();
		// Both observers append to one list, so the indices follow the order of the events: 0 for
		// the rename, 1 for the delete.
		LinkableRefObservatory.addObserver(resolve("E#1").getRef(), observed::add);
		LinkableRefObservatory.addObserver(resolve("E#2").getRef(), observed::add);
		// Baseline, since the static count also grows in other tests.
		int refreshes = LinkClipboardView.getRefreshCount();
		RpRequirement login = (RpRequirement) project.getRequirements().get(1);
		login.setName("SignIn");
		EventBroker.getInstance().fireEvent(new RequirementEvent(login, RequirementEvent.NAME_CHANGE));
		assertEquals("SignIn", ((ILinkable) observed.get(0)).getName());
		assertEquals(refreshes, LinkClipboardView.getRefreshCount());
		// Removing key 2 from the project's map is how a requirement is deleted here. The removed
		// object is kept so the event can still name it and its project.
		RpRequirement logout = (RpRequirement) project.getRequirements().remove(2);
		EventBroker.getInstance().fireEvent(new RequirementEvent(logout, RequirementEvent.DELETE));
		assertTrue(((ILinkable) observed.get(1)).isTargetMissing());
		// A URI change must reach no observer. Together with the delete, it accounts for the two
		// refreshes checked below, and the rename caused none.
		EventBroker.getInstance().fireEvent(new RequirementEvent(login, RequirementEvent.URI_CHANGE));
		assertEquals(2, observed.size());
		assertEquals(refreshes + 2, LinkClipboardView.getRefreshCount());
	}

	@Test
	public void domainHiddenWhileUnhideOptionIsOff() {
		// The test sets no debug option, so the domain is hidden. HostTest, which launches with a
		// -debug options file, expects hidden=false instead.
		assertTrue(ReqProLinkableDomain.getInstance().isHidden());
	}
}
