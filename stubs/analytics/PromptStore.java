// Stand-in for the outside library's store that the promotion dialog's services carry; nothing in the project calls it.
package analytics;

public class PromptStore {
}
