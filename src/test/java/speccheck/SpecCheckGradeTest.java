/*
 * One grade call on Sample shows its rules: checks are sorted by order and then by name,
 * unannotated methods are skipped, and failures are reported by message for assertions and by
 * toString otherwise.
 */
package speccheck;

import org.junit.Assert;
import org.junit.Test;

public class SpecCheckGradeTest
{
	/**
	 * Checks whose order, names and outcomes show the rules of grade.
	 */
	public static class Sample
	{
		@SpecCheckTest(order = 2, msg = "Second. ")
		public void a()
		{
			Assert.fail("a failed");
		}

		@SpecCheckTest(order = 1, msg = "First. ")
		public void b()
		{
		}

		@SpecCheckTest(order = 3, msg = "Third. ")
		public void c()
		{
			throw new IllegalStateException("boom");
		}

		/**
		 * Same order as c, so the name puts d after it.
		 */
		@SpecCheckTest(order = 3, msg = "Fourth. ")
		public void d()
		{
		}

		public void notACheck()
		{
			throw new IllegalStateException("not a check");
		}
	}

	@Test
	public void gradeRunsAnnotatedChecksInOrderAndReportsFailures()
	{
		Assert.assertEquals("PASS b\nFAIL a: Second. a failed\nFAIL c: Third. java.lang.IllegalStateException: boom\nPASS d\n2 passed, 2 failed",
				SpecCheck.grade(Sample.class));
	}
}
