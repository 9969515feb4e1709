package app.data.model

/**
 * One survey question as the survey screen holds it: a server [Question] plus the answer state the
 * screen changes in place (linked, textAnswer, nextIndex, nextSlot). Question itself is read-only.
 */
class SurveyItem(question: Question) {
    @JvmField val id: Int = question.questionId
    @JvmField val title: String = question.title
    @JvmField val answers: List<Answer> = question.answerList.filterIsInstance<Answer>()
    @JvmField val multiple: Boolean = question.enableDuplicate
    @JvmField val choice: Boolean = question.isChoice
    @JvmField val maxChoices: Int = question.answerTypeCount
    @JvmField val index: Int = question.index
    @JvmField var nextIndex: Int = question.nextQuestion
    @JvmField var nextSlot: Int = question.prevQuestion
    @JvmField var textAnswer: String? = question.answer
    @JvmField var linked: Boolean = question.enable

    val isMultiple: Boolean get() = multiple

    /** A choice question must have a checked answer; a text question only needs text while linked. */
    val required: Boolean get() = choice

    fun isValid(): Boolean = if (choice) answers.any { it.checked } else !textAnswer.isNullOrEmpty()

    /** Forgets the branch jump once no answer of this question is checked any more. */
    fun reset() {
        if (answers.none { it.checked }) nextIndex = -1
    }
}
