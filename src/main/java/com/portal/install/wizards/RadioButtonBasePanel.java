package com.portal.install.wizards;

/*
** This is the base panel which needs to be sub classed to implement RadioButton panels.
**
 */


public class RadioButtonBasePanel
        extends BasePanel
{
    /**
     * Installation base directory.
     */
    protected String installPath = null;

    /**
     * First pattern
     */
    protected String sPattern1 = null;

    /**
     * Second pattern
     */
    protected String sPattern2 = null;

    /**
     * value for pattern1
     */
    private String sPattern1Value = null;

    /**
     * value for pattern2
     */
    private String sPattern2Value = null;

    /**
     * The main prompt
     */
    protected String sMainPrompt = null;

    /**
     * Set the MainPromt
     */
    protected void setMainPrompt( String aString )
    {
        // Subclasses set this in their constructors; the panel views print it as the main prompt.
        this.sMainPrompt = aString;
    }

    /**
     * Get the MainPromt
     */
    protected String getMainPrompt()
    {
        return this.sMainPrompt;
    }


    /**
     * Set the first field pattern
     */
    protected void setPattern1( String aString )
    {
        // The pattern is stored as the field1 pattern, while its value stays local until
        // updateValues.
        this.setField1Pattern( aString );
    }

    /**
     * Get the first field pattern
     */
    protected String getPattern1()
    {
        return this.getField1Pattern();
    }

    /**
     * Set the second field pattern
     */
    protected void setPattern2( String aString )
    {
        this.setField2Pattern( aString );
    }

    /**
     * Get the second field pattern
     */
    protected String getPattern2()
    {
        return this.getField2Pattern();
    }

    /**
     * Set the pattern1 value
     */
    protected void setPattern1Value( String aString )
    {
        // Only stores the value; field1 takes it when updateValues runs.
        this.sPattern1Value = aString;
    }

    /**
     * Get the pattern1 value
     */
    protected String getPattern1Value()
    {
        return this.sPattern1Value;
    }

    /**
     * Set the pattern2 value
     */
    protected void setPattern2Value( String aString )
    {
        // Only stores the value; field2 takes it when updateValues runs.
        this.sPattern2Value = aString;
    }

    /**
     * Get the pattern2 value
     */
    protected String getPattern2Value()
    {
        return this.sPattern2Value;
    }


    /**
     * Set the installPath used to determine the absolute installation location.
     */
    public void setinstallPath( String aString )
    {
        this.installPath = aString;
    }

    /**
     * Get the installPath used to determine the absolute installation location.
     */
    public String getinstallPath()
    {
        return this.installPath;
    }

    /**
     * Pushes both pattern values into the fields. An unset pattern2 value sets field2 to null.
     */
    public void updateValues()
    {
        this.setField1Value( this.getPattern1Value() );
        this.setField2Value( this.getPattern2Value() );
    }



    /**
         * Initialization routine
         */
    public void initialize()
    {
        // Get the absolute install dir into a string
        this.setinstallPath( resolveString("$P(absoluteInstallLocation)") );

    }

}
