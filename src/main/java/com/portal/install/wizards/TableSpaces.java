/*
 * A radio-button panel bean that records whether to create the base tablespaces, as Yes or No, and
 * writes the answer into the $CREATE_DATABASE_TABLES pattern. setTSOption stores the answer and
 * sets the pattern value in one step. getOptionsTemplateEntries builds the -W option text for an
 * options file, and execute re-applies a non-null answer and calls updateValues.
 */
package com.portal.install.wizards;

import com.installshield.util.LocalizedStringResolver;
import com.installshield.wizard.OptionsTemplateEntry;
import com.installshield.wizard.WizardBeanEvent;

public class TableSpaces extends RadioButtonBasePanel
{
    // Default Bean id for the panel
    private String BEANID = "beanTableSpacesOption";

    // Bean value
    public String tsOption;

    public TableSpaces ()
    {
        super();
        // set the default patterns for each field
        super.setPattern1("$CREATE_DATABASE_TABLES");
        // set the main prompt
        super.setMainPrompt(LocalizedStringResolver.resolve("com.portal.install.i18n.Messages","TableSpaces.prompt"));

    }//end constructor

    /*****************************/
    /* setBeanId       */
    /*****************************/
    public void setBeanId(String value)
    {
        // BEANID keeps a local copy, but getBeanId reads the superclass value, so the two match
        // only after this setter runs.
        BEANID = value;
        super.setBeanId(BEANID);
    }

    /*****************************/
    /* getBeanId   */
    /*****************************/
    public String getBeanId()
    {
        return super.getBeanId();
    }

    /**************************************/
    /* set/getTableSpacePrompt            */
    /**************************************/
    public void setTableSpacePrompt(String keyString)
    {
        // Replaces the inherited sMainPrompt text that the constructor loaded from the Messages
        // bundle.
        this.sMainPrompt = keyString;
    }

    public String getTableSpacePrompt()
    {
        return sMainPrompt;
    }

    /********************************/
    /* setTSOption                  */
    /********************************/
    public void setTSOption(String s)
    {
        // The field and the pattern value are set together; a direct write to the public tsOption
        // field does not reach the pattern.
        this.tsOption = s;
        setPattern1Value(tsOption);
    }

    /********************************/
    /* getTSOption                  */
    /********************************/
    public String getTSOption()
    {
        return tsOption;
    }


    public OptionsTemplateEntry[] getOptionsTemplateEntries(int context)
    {
        OptionsTemplateEntry[]    opArry = new OptionsTemplateEntry[1];
        String    descr1  = "Enter whether you want to create the Portal Base Tablespaces?";
        String    descr2  = "For example, -W " + getBeanId() + ".TSOption=\"Yes\", \n";
        descr2 += " the options are Yes or No";
        String    opTemp;
        String    tmp = "-W " + getBeanId() + ".TSOption=";

        // Context 1 gives "-W beanTableSpacesOption.TSOption=" plus the template value string. Any
        // other context appends the current answer, such as "Yes", or the text "null" if none was
        // set.
        if (context == 1)
        {
            opTemp = tmp + getOptionsFileTemplateValueStr();
        }
        else
        {
            opTemp = tmp + getTSOption();
        }
        opArry[0] = new OptionsTemplateEntry(descr1, descr2, opTemp);
        return opArry;
    }

    /*************************************************
    * execute - WizardListener compliance
    *************************************************/
    public void execute(WizardBeanEvent evt)
    {
        System.out.println("TableSpaces\n");
        System.out.println("beanid:" + getBeanId());
        System.out.println("tablespace:" + getTSOption());
        // A null answer means none was given, so the pattern keeps its earlier value.
        if (getTSOption() != null) {
            super.setPattern1("$CREATE_DATABASE_TABLES");
            setPattern1Value(getTSOption());

            updateValues();
        }
    }

}
