package com.installshield.extras.product;

import com.installshield.product.actions.UninstallerArchive;
import com.installshield.product.actions.UninstallerJVMResolution;
import com.installshield.product.service.product.ProductService;
import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;
import com.installshield.wizard.service.ServiceException;

/**
 * Bean that maps to the uninstaller archive in the product tree .
 */
public class ModifyUninstallerArchive extends WizardAction {
	/**
	 * Product tree used for both the uninstallerArchive and uninstallerJVMResolution properties.
	 */
	private static final String PRODUCT_URL = "/product.xml";

	private boolean useInstalledJVM = true;

	private boolean resolveOnReinstalls = true;

	/**
	 * Defaults may hold unresolved variables. execute resolves them in place, so after it runs the
	 * fields and getters return the resolved paths.
	 */
	private String installLocation = "_uninst";

	private String jvmInstallLocation = "_jvm";


	//CONSTRUCTOR

	public ModifyUninstallerArchive() {
	}


	/**
	 * Points the uninstaller archive and its JVM resolution at the configured locations. The
	 * archive is updated first, so if it fails the JVM resolution is left unchanged.
	 */
	public void execute(WizardBeanEvent event) {
		String property = "uninstallerArchive";
        String jvmInstallDirectory = "";
		UninstallerArchive archive = null;
		UninstallerJVMResolution jvmResolution = null;

		try {

			// get the product service
			ProductService ps = (ProductService)getService( "productService" );


			//working on the uninstaller archive
			installLocation = resolveString( installLocation );

			// find the current Uninstaller Archive object
			archive =  (UninstallerArchive) ps.getProductTreeProperty( PRODUCT_URL,
				property);


			// set its install location to mine
			archive.setInstallLocation(installLocation);

			// set this back into the product tree,
			// noting *not* to overwrite this for future rebuilds
			ps.setRetainedProductTreeProperty( PRODUCT_URL,
				property,
				archive );


			//working on the JVM resolution
			jvmInstallLocation = resolveString( jvmInstallLocation );

			// find the current UninstallerJVMResolution object
			jvmResolution =  (UninstallerJVMResolution) ps.getProductTreeProperty( PRODUCT_URL,
				"uninstallerJVMResolution");


			// set its install location
			jvmResolution.setInstallLocation( jvmInstallLocation );
			jvmInstallDirectory = jvmInstallLocation;


			// set this back into the product tree,
			// noting *not* to overwrite this for future rebuilds
			ps.setRetainedProductTreeProperty( PRODUCT_URL,
				"uninstallerJVMResolution",
				jvmResolution );

		}
		catch ( ServiceException e ) {
			// A service failure is only logged. The wizard carries on, and nothing is rethrown.
			e.printStackTrace();
			logEvent( this, "err", e);
			logEvent( this, "dbg", e);
		}
        System.out.println("The jvm resolution install dir: " + jvmInstallDirectory);

	}


	public void build(WizardBuilderSupport support) {
		// Declares productService, which execute needs for reading and writing the product tree.
		support.putRequiredService( "productService" );
	}


	public void setInstallLocation(String location) {
		installLocation = location;
	}


	public String getInstallLocation() {
		return installLocation;
	}


	public void setJvmInstallLocation(String location) {
		jvmInstallLocation = location;
	}


	public String getJvmInstallLocation() {
		return jvmInstallLocation;
	}

}
