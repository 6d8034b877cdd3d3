package oracle.sysman.emSDK.client.consoleIntegration;

import oracle.sysman.emSDK.common.registry.Folder;
import oracle.sysman.emSDK.common.registry.TaskDefinition;
import oracle.sysman.emSDK.common.registry.TestDefinition;

/**
 * Gives the event tests (and the tasks and folders that group them) a part of the console
 * registers for the event dialogs.
 */
public interface TestsDataSource
{
  /**
   * The folders the tests are shown in.
   */
  public Folder[] getRegisteredFolders();

  /**
   * The tasks the tests belong to.
   */
  public TaskDefinition[] getRegisteredTasks();

  /**
   * The tests.
   */
  public TestDefinition[] getRegisteredTests();
}
