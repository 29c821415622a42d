package app.brarovia

object TagsScreenLambdas {
    /**
     * Wraps the single TagsItemLambda.instance, created once when this object is first used.
     */
    val tagsContentLambda = a5.m_2.G(
        1728386525,
        TagsItemLambda.instance,
        false
    )
}
