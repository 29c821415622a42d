package delegates

/** The professionals list's callbacks: its header's and its rows'. */
interface ProfessionalsDelegate : ProfessionalsHeaderDelegate, ProfessionalsItemDelegate
