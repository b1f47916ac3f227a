package com.portal.install.wizards;

import com.installshield.util.LocalizedStringResolver;
import com.installshield.wizard.OptionsTemplateEntry;
import com.installshield.wizard.WizardBeanEvent;

/**
 * Yes/No bean for creating event table partitions. The answer becomes the value of the
 * $SETUP_CREATE_PARTITIONS pattern.
 */
public class PartitionEventTables extends RadioButtonBasePanel
{
    /**
     * Set up initial values for the bean
     */
    public PartitionEventTables() {
        super();
        super.setPattern1( "$SETUP_CREATE_PARTITIONS" );
        super.setMainPrompt(LocalizedStringResolver.resolve("com.portal.install.i18n.Messages",
                                "CreatePartitions.prompt") );
    }



    /**
     * Holds the last id given to setBeanId, but getBeanId reads from the superclass.
     */
    private String BEANID = "beanEventOption";
    public String EventOption;
    
    /**
     * Set the bean Id
     */
    public void setBeanId( String id ) {
        this.BEANID = id;
        super.setBeanId( this.BEANID );
    }

    /**
     * Get the bean Id
     */
    public String getBeanId() {
        return super.getBeanId();
    }

    /**
     * Set the main prompt
     */
    public void setStModelPrompt (String prompt)
    {
        sMainPrompt = prompt;
    }

    /**
     * Get the main prompt
     */
    public String getStModelPrompt ()
    {
        return sMainPrompt;
    }


    /**
     * Set event tables is to be partitioned for Business Model Event tables or not...
     */
    public void setEventOption( String partition ) {
        // Updates the pattern1 value too, but field1 changes only when updateValues runs.
        this.EventOption = partition;
        this.setPattern1Value( partition );
    }

    /**
     * Get the value that determines whether event tables is to be partitioned for
     * Business Model Event tables or not...
     */
    public String getEventOption() {
        return this.EventOption;
    }


    /**
     * Set up the response to options recorder
     */
    public OptionsTemplateEntry[] getOptionsTemplateEntries( int type )
    {
        String prompt;
        String example;
        String response;


        prompt = "Enter whether you want to create 12 fixed(monthly) partitions added to all event tables.";
        example = "For example, -W " + this.getBeanId() + ".eventOption=\"Yes\", \n the options are Yes or No";
        // For bean id x and answer No, this reads -W x.eventOption=No. An unset answer appears as
        // the text "null".
        response = "-W " + this.getBeanId() + ".eventOption=";

        // Type 1 writes the template placeholder instead of the current answer.
        if ( type == 1 )
            response += this.getOptionsFileTemplateValueStr();
        else
            response += this.getEventOption();


        return new OptionsTemplateEntry[]
            {
                new OptionsTemplateEntry( prompt, example,  response )
            };
    }



    /**
     * Apply the event partition option to the pattern values.
     */
    public void execute( WizardBeanEvent evt )
    {

        System.out.println( "PartitionEventTables\n");
        System.out.println( "beanid:" + this.getBeanId() );
        System.out.println( "partitions:" + this.getEventOption() );

        // With no answer recorded, the pattern and field values stay as they are.
        if ( this.getEventOption() != null )
        {
            // Pattern1 is set again so it matches this bean at execute time, even if it changed
            // after construction.
            super.setPattern1( "$SETUP_CREATE_PARTITIONS" );
            this.setPattern1Value( this.getEventOption() );

            updateValues();
        }
    }

}
