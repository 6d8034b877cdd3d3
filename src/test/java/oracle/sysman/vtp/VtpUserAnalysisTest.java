package oracle.sysman.vtp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.util.Vector;

import oracle.sysman.vtd.VtdAnalysisHeader;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdInstance;

import org.junit.jupiter.api.Test;

/**
 * Analyses: a user analysis is opened again from the bytes it was stored as; a copy of a
 * cartridge's analysis becomes a user analysis that keeps only the newly chosen instances.
 */
public class VtpUserAnalysisTest
{
	static VtpAnalysisClass sessionsClass()
	{
		Vector instances = new Vector();
		instances.add(new VtdInstance("SCOTT"));
		VtdInstance chosen = new VtdInstance("SYSTEM");
		chosen.setNewCollect(true);
		instances.add(chosen);
		return new VtpAnalysisClass(new VtdClass(null, null, 2, "Sessions", "Session", true), instances);
	}

	@Test
	void storedUserAnalysisOpensWithItsClasses() throws Exception
	{
		VtdAnalysisHeader header = new VtdAnalysisHeader();
		header.setLabel("Sessions over time");
		VtpUserAnalysis analysis = new VtpUserAnalysis(header);
		analysis.getClasses().add(sessionsClass());
		analysis.setShowLegend(false);
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ObjectOutputStream out = new ObjectOutputStream(bytes);
		out.writeObject(analysis);
		out.close();

		VtpAnalysis opened = VtpUserAnalysis.loadAnalysisDetails(null, header, bytes.toByteArray());
		assertSame(header, opened.getHeader());
		assertEquals(1, opened.getClasses().size());
		VtpAnalysisClass cls = (VtpAnalysisClass)opened.getClasses().elementAt(0);
		assertEquals("Sessions", cls.getClassV().getLabel());
		assertEquals(2, cls.getInstances().size());
		assertFalse(opened.getShowLegend());

		assertThrows(VtdException.class, () -> VtpUserAnalysis.loadAnalysisDetails(null, header, new byte[] { 1, 2, 3 }));
	}

	@Test
	void copyOfCartridgeAnalysisKeepsNewlyChosenInstances() throws Exception
	{
		VtdAnalysisHeader header = new VtdAnalysisHeader();
		header.setLabel("Top sessions");
		VtpCartridgeAnalysis cartridge = new VtpCartridgeAnalysis(header)
		{
			Vector m_classes = new Vector();

			public Vector getClasses()
			{
				return m_classes;
			}
		};
		cartridge.getClasses().add(sessionsClass());

		VtpAnalysis copy = (VtpAnalysis)cartridge.clone("My sessions", true);
		assertTrue(copy instanceof VtpUserAnalysis);
		assertEquals("My sessions", copy.getHeader().getLabel());
		assertTrue(copy.getHeader().isUserDefined());
		VtpAnalysisClass cls = (VtpAnalysisClass)copy.getClasses().elementAt(0);
		assertEquals(1, cls.getInstances().size());
		assertEquals("SYSTEM", ((VtdInstance)cls.getInstances().elementAt(0)).getLabel());
		assertEquals(2, ((VtpAnalysisClass)cartridge.getClasses().elementAt(0)).getInstances().size());
	}
}
