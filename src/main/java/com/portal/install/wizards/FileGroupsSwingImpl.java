/*
 * Builds the Swing page for two file group names, one for tables and one for indexes, backed by
 * the FileGroups bean that getFileGroups casts from the wizard panel. initialize builds the prompt
 * and two label and text-field rows, each starting from the bean's stored field value or, if that
 * is null, the bean's default. exiting writes the edited text back through two setters per field,
 * as the console panel does.
 */
package com.portal.install.wizards;

import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.swing.DefaultSwingWizardPanelImpl;
import com.installshield.wizard.swing.SwingText;

import java.awt.BorderLayout;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class FileGroupsSwingImpl extends DefaultSwingWizardPanelImpl
{
    private JLabel tsMainPromptLabel = new JLabel();

    private JLabel tblgroupLabel = new JLabel();
    private JTextField tblgroupField = new JTextField();

    private JLabel idxgroupLabel = new JLabel();
    private JTextField idxgroupField = new JTextField();

    private SwingText text = null;
    /**
     * Returns the properties panel from the wizard bean for this GUI.
     */
    private FileGroups getFileGroups()
    {
        return (FileGroups)super.getPanel();
    }

    /**
     * Initialize the panel with the values of the <code>FileGroups</code> bean panel properties.
     */
    public void initialize( WizardBeanEvent evt )
    {
        String tblgroup;
        String idxgroup;

        // copyFile on the bean runs before any field value is read below, and the console panel
        // makes the same call first.
        getFileGroups().copyFile();

        super.initialize( evt );

        getContentPane().setLayout( new BorderLayout( 0,10 ) );

		text = new SwingText( getFileGroups().getBaseMainPrompt(), 2, false);
		
        getContentPane().add( text,BorderLayout.NORTH );
		text.getAccessibleContext().setAccessibleName( resolveString(getFileGroups().getBaseMainPrompt()));

		text.setBorder( BorderFactory.createEmptyBorder(20,10, 0,0));
		

        Box vBox = Box.createVerticalBox();
        vBox.setBorder( BorderFactory.createEmptyBorder( 10,170,10,10 ) );
        text.setFont( new Font( "Tahoma", Font.BOLD,13 ) );

        JPanel editPanel = new JPanel();
        // With a null layout nothing places the children automatically, so the setBounds calls
        // below set each position and size; a child left without bounds would stay zero-sized.
        editPanel.setLayout( null );

        editPanel.setSize(500,600);
        editPanel.setBorder( BorderFactory.createEmptyBorder(0, 20, 0, 20) );
        
        // A stored field value takes precedence, and the bean's default is used only when that
        // value is null.
        tblgroup = getFileGroups().getField1Value();
		if ( tblgroup == null )
			tblgroup = getFileGroups().getDefaultTblGroup();
        idxgroup = getFileGroups().getField2Value();
		if ( idxgroup == null )
			idxgroup = getFileGroups().getDefaultIdxGroup();

		tblgroupLabel.setText( getFileGroups().getField1Prompt() );
		tblgroupField.setText( "" + tblgroup );

		idxgroupLabel.setText( getFileGroups().getField2Prompt() );
		idxgroupField.setText( "" + idxgroup );
		
		editPanel.add( tblgroupLabel );
		editPanel.add( tblgroupField );
		editPanel.add( idxgroupLabel );
		editPanel.add( idxgroupField );
		
        // The rows sit 50 pixels apart (y 20 and y 70) and are each 20 high, with labels starting
        // at x 10 and 200-wide fields at x 100.
        tblgroupLabel.setBounds(10,20,100,20);
        tblgroupField.setBounds(100,20,200,20);
        idxgroupLabel.setBounds(10,70,100,20);
        idxgroupField.setBounds(100,70,200,20);
        
        getContentPane().add(editPanel);
        editPanel.validate();
    }

    /**
     * Capture new values in the GUI and store them in the properties panel.
     */
    public void exiting( WizardBeanEvent evt )
    {
        String tables;
        String indexes;

        // Each text goes both to setTSTables or setTSIndexes and to the field value that
        // initialize and the console panel read back.
        tables = tblgroupField.getText();
        getFileGroups().setTSTables( tables );
        getFileGroups().setField1Value( tables  );

        indexes = idxgroupField.getText();
        getFileGroups().setTSIndexes( indexes );
        getFileGroups().setField2Value( indexes  );

    }
    
	public void selectField( String fieldName )
	{
		super.selectField( fieldName );
		// Only the names tsTables and tsIndexes are matched, and any other name gets just the
		// superclass handling. Selecting from 0 to the text length highlights all of it (0 to 5
		// for a five-letter value), so typing replaces it.
		if ( fieldName.equals( "tsTables" ) )
		{
			tblgroupField.requestFocus();
			tblgroupField.setSelectionStart( 0 );
			tblgroupField.setSelectionEnd( tblgroupField.getText().length() );
		}
		if ( fieldName.equals( "tsIndexes" ) )
		{
			idxgroupField.requestFocus();
			idxgroupField.setSelectionStart( 0 );
			idxgroupField.setSelectionEnd( idxgroupField.getText().length() );
		}

	}
}
