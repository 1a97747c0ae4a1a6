/*
 * Bundle activator that records itself as the shared instance when constructed. On start it runs
 * the superclass startup first, then initializes its three debug options against itself, then
 * requests a license. The debug options are public static fields, so other classes can read them
 * at any time; ReqProLinkableDomain reads the unhide option to decide whether it is hidden.
 */
package com.ibm.ccl.linkability.provider.reqpro.internal;

import com.ibm.ccl.linkability.core.util.DebugOption;
import com.ibm.cic.licensing.common.LicenseCheck;

import org.eclipse.core.runtime.Plugin;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

public class ReqProLinkProviderPlugin extends AbstractUIPlugin {

	// Singleton
	private static ReqProLinkProviderPlugin _instance;

	public ReqProLinkProviderPlugin() {
		// Each construction overwrites the shared field, so getDefault returns the most recently
		// constructed plugin, or null before any has been constructed.
		_instance = this;
	}

	/**
	 * returns the single instance
	 */
	public static ReqProLinkProviderPlugin getDefault() {
		return _instance;
	}

	
	//---- debugging ------------------------------------------------------------------------
	
	/**
	 * Debug option whose name is built from the "ReqPro.Linkable" prefix and the given suffix.
	 */
	private static class ReqProLinkableDebugOption extends DebugOption {
		private ReqProLinkableDebugOption(String optionSuffix) {
			super(optionSuffix, "ReqPro.Linkable");   //$NON-NLS-1$
		}
	}
	
	/**
	 * General DEBUG debugging flag.
	 */
	public static final DebugOption OPTION_DEBUG 
		= new ReqProLinkableDebugOption("/debug"); //$NON-NLS-1$
	
	
	// Errors	 
	public static final DebugOption OPTION_ERROR = new ReqProLinkableDebugOption("/debug/error"); //$NON-NLS-1$

    public static final DebugOption OPTION_UNHIDE_DOMAIN = new ReqProLinkableDebugOption("/debug/unhideLinkableDomain"); //$NON-NLS-1$

	
	
	/**
	 * Called from start so each option is bound to this plugin while the bundle starts.
	 */
	private void initDebugOptions(Plugin plugin) {

        OPTION_DEBUG.initialize(plugin);
        OPTION_ERROR.initialize(plugin);
        OPTION_UNHIDE_DOMAIN.initialize(plugin);

	}
	
	@Override
	public void start(BundleContext context) throws Exception {

		// Superclass startup runs before the options are initialized and the license is requested;
		// an exception here ends start before either happens.
		super.start(context);

		initDebugOptions(this);

					// Any exception thrown by the license request propagates out of start.
					LicenseCheck.requestLicense(this, "com.ibm.ccl.linkability.ide", "7.0.0");	
				
				
			
		}



}
