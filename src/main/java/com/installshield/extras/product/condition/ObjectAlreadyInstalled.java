/*
 * Looks up a software object by UID in the registry service and exposes, through getters, whether
 * it is installed, where, and its install status. With ignoreVersions set, the first registered
 * object for the UID is taken. Otherwise a version is built from the major, minor, maintenance,
 * update and format strings, and the newest matching instance is fetched. execute clears installed
 * and installLocation before each lookup, and build declares the registry service.
 */
package com.installshield.extras.product.condition;

import com.installshield.product.SoftwareObject;
import com.installshield.product.SoftwareObjectKey;
import com.installshield.product.SoftwareVersion;
import com.installshield.product.service.registry.RegistryService;
import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;
import com.installshield.wizard.service.ServiceException;
import com.installshield.wizard.service.WizardLog;

/**
 * Bean that searches the Registry for an object with a specified UID. If such
 * an object exists, its installation location is stored in property variable.
 */
public class ObjectAlreadyInstalled extends WizardAction {
	private String uid;
	private String installLocation;
	private boolean installed;
	/**
	 * Never cleared by execute, so a lookup that finds nothing keeps the value from the last
	 * successful one (0 before any).
	 */
	private int installStatus;

	private String major = "";
	private String minor = "";
	private String maintenance = "";
	private String update = "";
	private String format = "";

	/**
	 * True by default, so versions are ignored unless this is explicitly turned off.
	 */
	private boolean ignoreVersions = true;


	public int getInstallStatus() {
		return installStatus;
	}


	public boolean getIgnoreVersions() {
		return ignoreVersions;
	}


	public void setIgnoreVersions( boolean set ) {
		ignoreVersions = set;
	}


	public String getFormat() {
		return format;
	}


	public void setFormat( String s ) {
		format = s;
	}


	public String getUpdate() {
		return update;
	}


	public void setUpdate( String s ) {
		update = s;
	}


	public String getMaintenance() {
		return maintenance;
	}


	public void setMaintenance( String s ) {
		maintenance = s;
	}


	public String getMinor() {
		return minor;
	}


	public void setMinor( String s ) {
		minor = s;
	}


	public String getMajor() {
		return major;
	}


	public void setMajor( String s ) {
		major = s;
	}


	public String getKey() {
		return uid;
	}


	public void setKey( String uid ) {
		this.uid = uid;
	}


	public String getInstallLocation() {
		return installLocation;
	}


	public boolean getInstalled() {
		return installed;
	}


	public ObjectAlreadyInstalled() {
	}



	public void build(WizardBuilderSupport support) {
		support.putRequiredService( "registryService" );
	}


	public void execute( WizardBeanEvent event ) {
		// Cleared first so that a failed or empty lookup reports not installed with an empty
		// location.
		installed = false;
		installLocation = "";

		try {
			RegistryService rs = (RegistryService)getService( "registryService" );
			SoftwareObject obj = null;

			if( ignoreVersions ) {
				SoftwareObject[] objs = rs.getSoftwareObjects( uid );
				// Only the first element of the returned array is used; an empty array leaves obj
				// null.
				if( objs.length != 0 )
					obj = objs[ 0 ];
			}
			else {
				SoftwareVersion version = new SoftwareVersion();
				version.setMajor( major );
				version.setMinor( minor );
				version.setMaintenance( maintenance );
				version.setUpdate( update );
				version.setFormatted( format );

				SoftwareObjectKey key = new SoftwareObjectKey();
				key.setUID( uid );
				key.setVersion( version );

				// A negative instance number means no match, which leaves obj null.
				int instance = rs.getNewestInstance( key );
				if( instance >= 0 ) {
					key.setInstance( instance );
					obj = rs.getSoftwareObject( key );
				}
			}
			
			if( obj != null ) {
				installLocation = obj.getInstallLocation();
				installStatus = obj.getInstallStatus();
				installed = true;
			}
		}
		catch ( ServiceException e ) {
			// The exception is swallowed and installed stays false. The message is logged only
			// when log output and err events are both enabled, and the exception data only when
			// stack traces are configured too.
			WizardLog log = getWizard().getWizardLog();

			if( log.isLogOutputEnabled() && isEventLogged( "err" ) ) {
				logEvent( this, "err", "Error occured getting RegistryService." );
				if( log.getLogExceptionStackTraces() ) {
					logEvent( this, "err", e.getData() );
				}
			}
		}
	}
}
