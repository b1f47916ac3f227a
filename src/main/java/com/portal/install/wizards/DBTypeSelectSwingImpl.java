package com.portal.install.wizards;

import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.swing.DefaultSwingWizardPanelImpl;
import com.installshield.wizard.swing.SwingText;

import java.awt.BorderLayout;
import java.awt.Font;
import java.util.Enumeration;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;

/**
 * Provides a Swing GUI for the <code>{@link DBTypeSelect}</code> panel.
 * <br>
 */
public class DBTypeSelectSwingImpl extends DefaultSwingWizardPanelImpl {

   private SwingText text = null;

    /**
     * Holds the radio buttons so exiting can find the selected one.
     */
    private ButtonGroup dbGroup;


    /**
     * Installs database type panel
     * @param evt wizard bean event
     */
    public void initialize(WizardBeanEvent evt) {

	super.initialize(evt);
	getContentPane().setLayout(new BoxLayout(getContentPane(), BoxLayout.Y_AXIS));
	getContentPane().setLayout(new BorderLayout(0,10));
	getContentPane().add(text = new SwingText(getDBTypeSelect().getMainPrompt(), 2, false), BorderLayout.NORTH);
	text.getAccessibleContext().setAccessibleName(resolveString(getDBTypeSelect().getMainPrompt()));
	text.setBorder(BorderFactory.createEmptyBorder( 20, 10, 0, 0));
	Box labelBox = Box.createVerticalBox();
	labelBox.setBorder( BorderFactory.createEmptyBorder( 10, 170, 10, 10 ));
	text.setFont(new Font("Tahoma", Font.BOLD, 13));

	String os=System.getProperty("os.name").toLowerCase();

	dbGroup = new ButtonGroup();

	String[] dbTypes = BRMUtils.getDBTypes();

	JRadioButton rb = null;

	// Only Oracle entries use the default index to decide their initial selection.
	int defaultDbTypeIndex = BRMUtils.getDBDefaultIndex();

	for (int i=0; i<dbTypes.length; i++) {

	    // If Database is Oracle, display it no matter what OS you choose
	    if (BRMUtils.isOracle(i)) {
		if (i == defaultDbTypeIndex) {
		    rb = new JRadioButton(dbTypes[i], true);
		} else {
		    rb = new JRadioButton(dbTypes[i]);
		}
		dbGroup.add(rb);
		labelBox.add(rb);
	    } else {
		// Other databases are displayed only on Windows
		if ( (os.indexOf("nt") > -1) || (os.indexOf("windows 20") > -1) || (os.indexOf("windows xp") > -1) ) {
		    // These buttons are created selected. ButtonGroup.add deselects a selected button when
		    // the group already has a selection, so the first selected button added keeps it.
		    rb = new JRadioButton(dbTypes[i], true);
		    dbGroup.add(rb);
		    labelBox.add(rb);
		}
	    }


	}

	// The buttons sit in the west region, under the prompt in the north.
	getContentPane().add(labelBox, BorderLayout.WEST);
    }


    /**
     * Sets database vendor and version.
     * @param evt wizard bean event
     */
    public void exiting(WizardBeanEvent evt) {

	String[] dbTypes = BRMUtils.getDBTypes();
	String[] dbVendors = BRMUtils.getDBVendors();
	String[] dbVersions = BRMUtils.getDBVersions();

	JRadioButton rb;
	for (Enumeration e = dbGroup.getElements(); e.hasMoreElements();) {
	    rb = (JRadioButton)e.nextElement();

	    if (rb.isSelected()) {
		for (int i=0; i<dbTypes.length; i++) {
		    if (rb.getText().equalsIgnoreCase(dbTypes[i])) {

			if (i < dbVendors.length) {
			    getDBTypeSelect().setDBVendor(dbVendors[i]);
			}

			if (i < dbVersions.length) {
			    getDBTypeSelect().setDBVersion(dbVersions[i]);
			}

			break;
		    }
		}
	    }
	} //end for

	getDBTypeSelect().updateValues();

    }


    /**
     * Gets the main panel, which is of type <code>{@link DBTypeSelect}
     * </code>.
     * @return database type select panel
     */
    private DBTypeSelect getDBTypeSelect() {
	return (DBTypeSelect)getPanel();
    }

}
