/*
 * Holds the data source name and host for the main database, bound to $MAIN_DB{'alias'} and
 * $MAIN_DB{'Host'}, with prompts resolved from the Messages bundle.
 */
package com.portal.install.wizards;

import com.installshield.util.LocalizedStringResolver;

public class DSNHostPanel extends BasePanel
{

  /**
   * Both defaults contain the $HOSTNAME marker, which the console and Swing front ends replace
   * with the local host name, so the source becomes pindb followed by that name.
   */
  private String sDefaultDSNSource = "pindb$HOSTNAME";
  private String sDefaultDSNHost = "$HOSTNAME";

  public DSNHostPanel() {
    super.setField1Pattern("$MAIN_DB{'alias'}");
    super.setField2Pattern("$MAIN_DB{'Host'}");
    super.setBaseMainPrompt(LocalizedStringResolver.resolve("com.portal.install.i18n.Messages","DSN.MainPrompt"));
    super.setField1Prompt(LocalizedStringResolver.resolve("com.portal.install.i18n.Messages","DSN.SourcePrompt"));
    super.setField2Prompt(LocalizedStringResolver.resolve("com.portal.install.i18n.Messages","DSN.HostPrompt"));

  }

  /**
   * Each accessor below is another name for a BasePanel slot: the source is field1 and the
   * hostname is field2.
   */
  public void setDSNMainPrompt(String sMainPrompt)
  {
    baseMainPrompt = sMainPrompt;
  }

  public String getDSNMainPrompt()
  {
    return baseMainPrompt;
  }

  public void setDSNSourcePrompt(String sField1Prompt)
  {
    field1Prompt = sField1Prompt;
  }

  public String getDSNSourcePrompt()
  {
    return field1Prompt;
  }

  public void setDSNHostnamePrompt(String sField2Prompt)
  {
    field2Prompt = sField2Prompt;
  }

  public String getDSNHostnamePrompt()
  {
    return field2Prompt;
  }

  public void setDSNSource(String sField1)
  {
    field1 = sField1;
  }

  public String getDSNSource()
  {
    return field1;
  }

  public void setDSNHostname(String sField2)
  {
    field2 = sField2;
  }

  public String getDSNHostname()
  {
    return field2;
  }

  public String getDefaultDSNSource()
  {
    return sDefaultDSNSource;
  }

  public String getDefaultDSNHost()
  {
    return sDefaultDSNHost;
  }

}
