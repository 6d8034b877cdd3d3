/*
 * Lists the summary advisor's materialized-view recommendations for the wizard's fact tables and
 * passes the chosen ones back to the wizard. Each time the page shows, onShow gathers every column
 * of those tables, runs the statistics alert over them, and then runs the advisor within the
 * wizard's size limit. It lists each result with every row preselected. updateObject maps the
 * selected list rows back to the recommendation array, so the list and m_recommendations must keep
 * the same order.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.text.MessageFormat;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The summary advisor's recommendations for the fact tables chosen: shown each time the page is,
 * after the statistics alert made sure the tables' columns have statistics; those chosen are
 * implemented when the wizard finishes.
 */
class VtosSumAdvRecommendPage extends VtoWizardPage
{
	private VtosSummaryAdvisorWizard m_advisorWizard;
	/**
	 * Row i of this list shows m_recommendations[i]; updateObject depends on that match.
	 */
	private LWList m_recommendationList = new LWList(8, true);
	private Recommendation[] m_recommendations = new Recommendation[0];
	/**
	 * Created on the first show and reused on later shows.
	 */
	private StatisticsAlert m_statisticsAlert;

	VtosSumAdvRecommendPage(VtosSummaryAdvisorWizard advisorWizard)
	{
		super(advisorWizard.getMessages().getMessage("SUMADV_RECOMMEND_TITLE"), advisorWizard);
		m_advisorWizard = advisorWizard;
	}

	protected void onCreatePage()
	{
		EwtContainer panel = createTitledPanel();
		EwtContainer fields = new EwtContainer(new BorderLayout());
		fields.add(new LWLabel(m_advisorWizard.getMessages().getMessage("SUMADV_RECOMMEND_TEXT")), BorderLayout.NORTH);
		fields.add(m_recommendationList, BorderLayout.CENTER);
		panel.add(fields, BorderLayout.CENTER);
		createPagePanel(getImage(), panel);
	}

	/**
	 * Runs the advisor on the tables chosen; cancelling the statistics alert runs nothing, a
	 * failed run is shown.
	 */
	protected void onShow()
	{
		MessageProvider messages = m_advisorWizard.getMessages();
		// Cleared before the run, so a cancel or failure leaves an empty list and updateObject
		// then chooses nothing rather than stale recommendations.
		m_recommendations = new Recommendation[0];
		m_recommendationList.removeAll();
		SMUITable[] tables = m_advisorWizard.getFactTables();
		Vector columns = new Vector();
		for (int t = 0; t < tables.length; t++)
			for (int i = 0; i < tables[t].getColumnCount(); i++)
				columns.addElement(tables[t].getColumn(i));
		// The alert takes an array, so the columns of all tables are flattened into one array,
		// e.g. two tables of 3 and 4 columns give 7.
		SMUIColumn[] statsColumns = new SMUIColumn[columns.size()];
		columns.copyInto(statsColumns);
		try
		{
			if (m_statisticsAlert == null)
				m_statisticsAlert = new StatisticsAlert(getWizard().getParentFrame());
			// The alert runs before the advisor; a cancel from either call reaches the first catch
			// and leaves the page empty.
			m_statisticsAlert.runAlert(messages, m_advisorWizard.getStatisticsProvider(), statsColumns);
			// No existing views, joins, recursion, characteristics or excluded tables are passed;
			// a max size of 0 passes no storage limit to the advisor.
			m_recommendations = (Recommendation[]) m_advisorWizard.getAdvisor().recommendMaterializedViews(tables,
				m_advisorWizard.getMaxSize(), null, 0, false, 0, null).execute();
		}
		catch (OperationCanceledException e)
		{
			return;
		}
		catch (OperationFailedException e)
		{
			VxxtTRACE.out(e);
			new AppAlert(getWizard().getWizDialog(), MessageFormat.format(messages.getMessage("SUMADV_RECOMMEND_FAILED"),
				new Object[] { e.getMessage() }), 0, 1).runAlert();
			return;
		}
		for (int i = 0; i < m_recommendations.length; i++)
		{
			Recommendation r = m_recommendations[i];
			// The placeholders are the rank, the action's text looked up under SUMADV_ACTION_ plus
			// the action, OWNER.NAME of the view, its storage bytes, and the performance gain.
			m_recommendationList.add(MessageFormat.format(messages.getMessage("SUMADV_RECOMMENDATION"), new Object[] {
				Integer.toString(r.rank), messages.getMessage("SUMADV_ACTION_" + r.action),
				r.materializedView.getSchema().getName() + "." + r.materializedView.getName(), r.storageBytes,
				Float.toString(r.performanceGain) }));
			// Each row is selected as it is added, so by default every recommendation is
			// implemented.
			m_recommendationList.select(i);
		}
	}

	/**
	 * The recommendations chosen are the ones the wizard implements.
	 */
	protected void updateObject() throws VtoException
	{
		// For example, selected rows {0, 2} yield m_recommendations[0] and m_recommendations[2],
		// in that order.
		int[] chosen = m_recommendationList.getSelectedIndexes();
		Recommendation[] recommendations = new Recommendation[chosen.length];
		for (int i = 0; i < chosen.length; i++)
			recommendations[i] = m_recommendations[chosen[i]];
		m_advisorWizard.setChosenRecommendations(recommendations);
	}
}
