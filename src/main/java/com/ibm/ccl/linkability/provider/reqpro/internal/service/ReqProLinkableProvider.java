package com.ibm.ccl.linkability.provider.reqpro.internal.service;

import com.ibm.ccl.linkability.core.ILinkable;
import com.ibm.ccl.linkability.core.ILinkableRefInfo;
import com.ibm.ccl.linkability.core.LinkableRef;
import com.ibm.ccl.linkability.core.internal.LinkableRefInfo;
import com.ibm.ccl.linkability.core.internal.UriUtil;
import com.ibm.ccl.linkability.provider.core.UnavailableLinkable;
import com.ibm.ccl.linkability.provider.ui.service.linkable.AbstractLinkableProvider;
import com.ibm.ccl.linkability.ui.internal.l10n.LinkabilityUIMessages;
import com.ibm.ccl.linkability.ui.service.action.LinkableActionCategory;
import com.ibm.xtools.reqpro.dataaccess.internal.api.util.RpApplicationUtil;
import com.ibm.xtools.reqpro.dataaccess.internal.api.util.RpProjectUtil;
import com.ibm.xtools.reqpro.dataaccess.model.internal.api.RpProject;
import com.ibm.xtools.reqpro.dataaccess.model.internal.api.RpRequirement;
import com.ibm.xtools.reqpro.ui.internal.dialogs.project.OpenProjectDialog;
import com.ibm.xtools.reqpro.ui.internal.project.ProjectModel;
import com.ibm.xtools.reqpro.ui.internal.project.ProjectProxy;
import com.ibm.xtools.reqpro.ui.internal.util.IOpenProjectListener;
import com.ibm.xtools.reqpro.ui.internal.util.ProjectUtil;
import com.ibm.xtools.reqpro.ui.internal.views.explorer.RequirementExplorer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

/**
 * Linkable provider for ReqPro requirements.
 */
public class ReqProLinkableProvider extends AbstractLinkableProvider {

	private static final String PROJECT_MISSING_MSG_KEY = "UnavailableLinkable.Missing.ProjectNotFound"; //$NON-NLS-1$

	/**
	 * resolveImpl passes this exact instance for a missing project. run1 compares against it by
	 * reference to tell a missing project from a missing requirement.
	 */
	final String PROJECT_MISSING_MSG = LinkabilityUIMessages.UnavailableLinkable_Missing_ProjectNotFound;

	//---- C O N S T R U C T O R ----------------------------------------------

	public ReqProLinkableProvider() {
		super(ReqProLinkableDomain.getInstance());
	}



	/**
	 * @return the known but closed project with the given GUID, or null
	 */
	private static ProjectProxy getClosedProjectProxy(String projectId) {
		// see if the project is available but not open
		ProjectProxy[] projects = ProjectModel.getInstance().getProjects();
		// Only closed projects can match, and GUIDs are compared ignoring case.
		for (int i = 0; i < projects.length; i++) {
			ProjectProxy proj = projects[i];
			if (!proj.isOpen() && projectId.compareToIgnoreCase(proj.getGuid()) == 0) {
				return proj;
			}
		}
		return null;
	}

	/**
	 * Returns a Linkable object for the provided LinkableRef object. A requirement that
	 * cannot be found yields a missing linkable; a project that is known but closed
	 * yields an unknown linkable.
	 * 
	 * @param ref the reference to resolve
	 * 
	 * @return the corresponding ILinkable object 
	 * 
	 */
	public ILinkable resolveImpl(LinkableRef ref) {
		// Example: the path "G1#42" gives projectId "G1" and tagName "42".
		String path = ref.getPath();
		String projectId = UriUtil.getBefore(path, "#"); //$NON-NLS-1$
		String tagName = UriUtil.getAfter(path, "#"); //$NON-NLS-1$

		// see if the project is available or possible
		RpProject project = null;
		// An exception before the project is found falls through to the closed-project check; on
		// an open project, a non-numeric key or a failed lookup leaves the requirement Missing.
		try {
			project = RpApplicationUtil.getProjectByGUID(projectId);
			if (project != null) {
				// project available
				int reqKey = Integer.parseInt(tagName);
				RpRequirement r = RpProjectUtil.getRefRequirementByKey(project, reqKey);
				if (r != null) {
					// requirement available
					return new ReqProLinkable(r); // good to go
				} else {
					// The project is open but the key is not found. No project message is
					// attached, so run1 offers no action for it.
					return new UnavailableLinkable.Missing(ref);
				}
			}
		} catch (Exception e) {
			if (project != null) {
				return new UnavailableLinkable.Missing(ref);
			}
			// project not yet available so go try other methods below
		}

		ProjectProxy pp = getClosedProjectProxy(projectId);
		if (pp != null) {
			// project available but closed
			return new UnavailableLinkable.Unknown(ref);
		}
		// No project with this GUID is known. run1 recognizes this message and offers the
		// open-project dialog.
		return new UnavailableLinkable.Missing(ref, PROJECT_MISSING_MSG);
	}




	/**
	 * Returns a Linkable object for the provided app-specific object, returning
	 * null if the object provided is not a requirement.
	 * 
	 * @return the Linkable object for the provided app-specific object
	 * @param target
	 */
	public ILinkable wrapImpl(Object target) {

		if (target instanceof RpRequirement) {
			return new ReqProLinkable((RpRequirement) target);
		}
		return null;
	}

	/**
	 * Returns an ILinkableRefInfo object for the provided LinkableRef object.
	 */
	public ILinkableRefInfo decomposeImpl(LinkableRef ref) {
		// The reference is wrapped as-is; the path is not parsed.
		return new LinkableRefInfo(ref);
	}

	public void getLinkableActionsImpl(LinkableActionCategory category,
			ILinkable[] linkables, List actionList) {

		// Only this provider's linkables are considered; nothing is added when none remain.
		ILinkable[] myLinkables = filter(linkables);
		if (myLinkables.length == 0) {
			return;
		}


		// Only the SELECT_IN_EXPLORER category gets an action.
		if (category == LinkableActionCategory.SELECT_IN_EXPLORER) {
			Action action = SelectInRequirementExplorerAction.createAction(this, myLinkables);
			if (action != null) {
				actionList.add(action);
			}
		}
	}

	/**
	 * Action for the Select in Requirement Explorer menu item
	 *
	 */
	private static class SelectInRequirementExplorerAction extends Action {

		ReqProLinkableProvider _reqProLinkProvider;
		ILinkable[] _requirementLinkables;

		private SelectInRequirementExplorerAction(final ReqProLinkableProvider reqProLinkProvider, final ILinkable[] requirementLinkables) {
			_reqProLinkProvider = reqProLinkProvider;
			_requirementLinkables = requirementLinkables;
		}

		public static SelectInRequirementExplorerAction createAction(ReqProLinkableProvider reqProLinkProvider, 
				ILinkable[] requirementLinkables) {

			// An empty selection gets no action.
			if (requirementLinkables.length==0) {
				return null;
			}
			// Single Requirement
			if (requirementLinkables.length==1) {
				// A single linkable is kept whatever its state, so run1 can handle Unknown and
				// Missing targets.
				return new SelectInRequirementExplorerAction(reqProLinkProvider, requirementLinkables);
			}

			// Otherwise, Multiple Requirements
			ArrayList list = new ArrayList();
			// With several linkables, only available requirements are kept. Unknown and missing
			// ones are dropped, and no action is created if none remain.
			for (int i = 0; i < requirementLinkables.length; i++) {
				ILinkable linkable = requirementLinkables[i];
				if (linkable.isTargetAvailable() && linkable.getTarget() instanceof RpRequirement) {
					list.add(linkable);
				} else if (linkable.isTargetUnknown()) {
				} else { // Missing, refusing to resolve, or otherwise not resolvable
				}
			}
			if (list.size()==0) {
				return null;
			}

			ILinkable[] available = new ILinkable[list.size()];
			available = (ILinkable[]) list.toArray(available);

			return new SelectInRequirementExplorerAction(reqProLinkProvider, available);
		}

		/**
		 * Selects the linkables in the Requirement Explorer.
		 */
		public void run() {

			// single linkable case
			if (_requirementLinkables.length==1) {
				// The single case goes through run1, which handles each target state.
				run1(_requirementLinkables[0]);
				return;
			}

			// multiple linkables case
			List objects = new ArrayList();
			// In the multiple case the selection holds each linkable's requirement, as in run1.
			for (int i = 0; i < _requirementLinkables.length; i++) {
				objects.add(_requirementLinkables[i].getTarget());
			}
			StructuredSelection selection = new StructuredSelection(objects);
			RequirementExplorer.showRequirementExplorer();
			RequirementExplorer.selectRequirements(selection);
		}

		/**
		 * Select in Requirement Explorer for one linkable in a selection set.
		 * <ul>
		 *     <li>Show a single resolved and available linkable</li>
		 *     <li>Handle Unknown by opening the closed project, then reselect</li>
		 *     <li>Handle Missing by asking to open the project, then reselect.</li>
		 * </ul>
		 * @param linkable
		 */
		private void run1(final ILinkable linkable) {
			// first, handle requirement resolvable, open, ad hoc case
			if (linkable.isTargetAvailable() && linkable.getTarget() instanceof RpRequirement) {
				StructuredSelection selection = new StructuredSelection(linkable.getTarget());
				RequirementExplorer.showRequirementExplorer();
				RequirementExplorer.selectRequirements(selection);
			} else if (linkable.isTargetUnknown()) { // attempt to resolve unknown case
				// The project GUID is the part of the path before '#'.
				LinkableRef linkableRef = linkable.getRef();
				String path = linkableRef.getPath();
				String projectId = UriUtil.getBefore(path, "#"); //$NON-NLS-1$

				// open the closed project
				ProjectProxy pproxy = getClosedProjectProxy(projectId);
				// If no closed project with that GUID exists any more, nothing happens.
				if (pproxy != null) {
					// After a successful open the ref is resolved again. The target is selected
					// only if it is now available.
					pproxy.open(new IOpenProjectListener() {
						public void projectOpened(RpProject project) {
							if (project != null) {
								// go again...
								ILinkable linkable2 = _reqProLinkProvider.resolveImpl(linkable.getRef());
								if (linkable2.isTargetAvailable()) {
									StructuredSelection selection = new StructuredSelection(linkable2.getTarget());
									RequirementExplorer.showRequirementExplorer();
									RequirementExplorer.selectRequirements(selection);
								}
							}
						}

						public void projectNotOpened(String projectId) {
							// nothing to do
						}
					});


				}
			} else if (linkable.isTargetMissing()
					&& linkable.getTargetUnavailabilityMessage() == _reqProLinkProvider.PROJECT_MISSING_MSG) {
				// using project open dialog.
				Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
				// Reached only for a Missing target carrying the project-missing message; a
				// requirement missing from an open project gets no handling. The user chooses a
				// project to open.
				OpenProjectDialog dialog = new OpenProjectDialog(shell);
				String streamId = dialog.open();

				// A null or empty result means no project was chosen, so nothing is opened.
				if (streamId!=null && streamId.length()>0) {
					IOpenProjectListener openProjectListener = new IOpenProjectListener() {
						public void projectNotOpened(String projectId) {
							// nothing to do
						}

						public void projectOpened(RpProject rproject) {
							if (rproject != null) {
								// The ref is resolved again before the project is added to
								// ProjectModel. The explorer is refreshed in both outcomes.
								ILinkable linkable2 = _reqProLinkProvider.resolveImpl(linkable.getRef());
								ProjectModel.getInstance().addProject(rproject);
								if (linkable2.isTargetAvailable()) {
									RequirementExplorer explorer = RequirementExplorer.showRequirementExplorer();
									explorer.refresh();
									explorer.setSelection(new StructuredSelection(linkable2.getTarget()));
								} else {
									RequirementExplorer explorer = RequirementExplorer.getCurrentExplorer();
									if (explorer!=null) {
										explorer.refresh();
									}
								}
							}
						}
					};
					ProjectUtil.openProject(streamId, openProjectListener);
				}


			}
		}

	}
}
