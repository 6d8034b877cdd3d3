/*
 * Runs a shell script through CommandExecuter with one extra environment variable. It checks that
 * the script's exit code is returned and that its output lands in the given writer.
 */
package oracle.sysman.emSDK.common.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

/**
 * Running a local command: its exit code and what it prints.
 */
class CommandExecuterTest
{
	@Test
	void runsACommandAndReturnsItsExitCodeAndOutput() throws Exception
	{
		File script = File.createTempFile("cmdexec", ".sh");
		script.deleteOnExit();
		Files.write(script.toPath(), "echo \"$VBO_WORD $1\"\nexit 3\n".getBytes("UTF-8"));
		StringWriter output = new StringWriter();
		CommandExecuter executer = new CommandExecuter(new String[] { "VBO_WORD=hello" }, null, new PrintWriter(output));
		assertEquals(3, executer.execute("sh " + script.getPath() + " world"));
		assertEquals("hello world", output.toString().trim());
		// A command that cannot be started gives -1 rather than an exception.
		assertEquals(-1, executer.execute("no-such-command-here"));
	}
}
