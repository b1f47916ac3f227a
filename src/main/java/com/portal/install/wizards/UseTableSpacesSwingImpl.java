/*
 * Swing view of the UseTableSpaces panel. initialize calls copyFile first, then builds a bold
 * prompt on top and two absolutely placed label and text-field pairs, prefilled from the panel or
 * the pin00/pinx00 fallbacks. exiting copies the text fields back into the panel. The fields start
 * as empty JTextFields, so calling exiting before initialize writes empty strings.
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

public class UseTableSpacesSwingImpl extends DefaultSwingWizardPanelImpl {

    //Variable declaration
    private JLabel 		tsMainPromptLabel = new JLabel();
    private JLabel 		tblgroupLabel = new JLabel();
        private JTextField  tblgroupField = new JTextField();
        private JLabel 		idxgroupLabel = new JLabel();
        private JTextField  idxgroupField = new JTextField();

        private SwingText text = null;

    public UseTableSpacesSwingImpl() {
        super();
    }

 public void initialize( WizardBeanEvent evt ) {
   // Runs before the field values are read below, so anything it changes is reflected in the
   // defaults.
   getUseTableSpaces().copyFile();

   super.initialize(evt);
   getContentPane().setLayout(new BorderLayout(0,10));
   text = new SwingText(getUseTableSpaces().getBaseMainPrompt(), 2, false);
   getContentPane().add( text, BorderLayout.NORTH );
   text.getAccessibleContext().setAccessibleName(resolveString(getUseTableSpaces().getBaseMainPrompt() ) );
   text.setBorder( BorderFactory.createEmptyBorder( 20, 10, 0,0));
   Box box = Box.createVerticalBox();
   box.setBorder( BorderFactory.createEmptyBorder(10,170,10,10 ));
   text.setFont( new Font("Tahoma",Font.BOLD,13));

   JPanel mainPanel = new JPanel();
   // With a null layout, components get no size of their own; the setBounds calls below are what
   // place and size them.
   mainPanel.setLayout(null);
   mainPanel.setSize(500,600);
   mainPanel.setBorder(BorderFactory.createEmptyBorder(0,20,0,20));

   String defTables  = getUseTableSpaces().getField1Value();
   if (defTables == null)
     defTables = getUseTableSpaces().getDefaultTblGroup();
   String defIndexes = getUseTableSpaces().getField2Value();
   if (defIndexes == null)
     defIndexes = getUseTableSpaces().getDefaultIdxGroup();

   tblgroupLabel.setText( getUseTableSpaces().getField1Prompt() );
   // defTables is non-null here because of the fallback above, so the text is never "null".
   tblgroupField.setText("" + defTables);
   idxgroupLabel.setText( getUseTableSpaces().getField2Prompt() );
   idxgroupField.setText("" + defIndexes);

   mainPanel.add(tblgroupLabel);
   mainPanel.add(tblgroupField);
   mainPanel.add(idxgroupLabel);
   mainPanel.add(idxgroupField);

   // Rows are 50 pixels apart: tables at y=20, indexes at y=70, each field 200 wide.
   tblgroupLabel.setBounds(10,20,100,20);
   tblgroupField.setBounds(100,20,200,20);
   idxgroupLabel.setBounds(10,70,100,20);
   idxgroupField.setBounds(100,70,200,20);
   getContentPane().add(mainPanel);
   mainPanel.validate();
  }


  public void exiting( WizardBeanEvent evt ) {
    // Empty text is stored as an empty, non-null string, so execute still runs its copy branch.
    String tables = tblgroupField.getText();
    getUseTableSpaces().setTSTables( tables );
    getUseTableSpaces().setField1Value( tables );
    String indexes = idxgroupField.getText();
    getUseTableSpaces().setTSIndexes( indexes );
    getUseTableSpaces().setField2Value( indexes );
  }

  public void selectField( String name ) {
    super.selectField(name);
    // The two names are matched case-sensitively and checked independently; any other name only
    // reaches the superclass.
    if ( name.equals("tsTables") ){
      tblgroupField.requestFocus();
      tblgroupField.setSelectionStart(0);
      tblgroupField.setSelectionEnd( tblgroupField.getText().length() );
    }
    if ( name.equals("tsIndexes") ){
      idxgroupField.requestFocus();
      idxgroupField.setSelectionStart(0);
      idxgroupField.setSelectionEnd( idxgroupField.getText().length() );
    }
  }

  /**
   * The panel must be a UseTableSpaces; any other panel type causes a ClassCastException here.
   */
  private UseTableSpaces getUseTableSpaces() {
      return( (UseTableSpaces)super.getPanel() );
  }
}
