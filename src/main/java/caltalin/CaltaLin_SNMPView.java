/*
 * Builds the main window of a Swing Application Framework program that reads and writes the
 * channels of an SNMP agent through one MYSNMP instance. initComponents lays out, at fixed pixel
 * positions, a panel of three text fields, eight relay check boxes, eight digital-input rows,
 * eight analog-input rows split over two panels, two analog-output rows, a menu bar and a status
 * bar. The refresh button's handler issues a GET for each name and each value and writes each
 * reply into the component whose setName matches. Ticking a relay box sends one SET through
 * setRelay and flips the box back when that returns false. The updateStates flag is shared by the
 * refresh handler and setRelay, and a TaskMonitor drives the status bar from background task
 * events.
 */
package caltalin;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.Timer;

import org.jdesktop.application.Action;
import org.jdesktop.application.FrameView;
import org.jdesktop.application.ResourceMap;
import org.jdesktop.application.SingleFrameApplication;
import org.jdesktop.application.TaskMonitor;
import org.snmp4j.asn1.BER;

/**
 * The application's main frame.
 */
public class CaltaLin_SNMPView extends FrameView {

    /**
     * Builds the view for the given application. The status bar part reads every setting from the
     * view's ResourceMap and then hooks the bar to task events.
     */
    public CaltaLin_SNMPView(SingleFrameApplication app) {
        super(app);

        // Must come first: the status bar code below uses statusMessageLabel, statusAnimationLabel
        // and progressBar, which are null until initComponents assigns them.
        initComponents();

        // status bar initialization - message timeout, idle icon and busy animation, etc
        ResourceMap resourceMap = getResourceMap();
        // The delay is in milliseconds, as for every javax.swing.Timer. The key has to exist in
        // the resources, because getInteger returns an Integer that is unboxed into this int.
        int messageTimeout = resourceMap.getInteger("StatusBar.messageTimeout");
        // One-shot timer (see setRepeats below) that clears the status text once the timeout has
        // passed. "message" events restart it, so the delay counts from the latest message rather
        // than the first.
        messageTimer = new Timer(messageTimeout, new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Timer actions run on the event thread, so setting the label here needs no
                // hand-off. setRelay writes this label directly without restarting the timer, so
                // its "Success" or "Error" text stays until a later task message starts the
                // countdown again.
                statusMessageLabel.setText("");
            }
        });
        messageTimer.setRepeats(false);
        // The frame delay in milliseconds for the busy animation. Like the timeout above, the key
        // must be present because the Integer is unboxed.
        int busyAnimationRate = resourceMap.getInteger("StatusBar.busyAnimationRate");
        for (int i = 0; i < busyIcons.length; i++) {
            // Loads exactly busyIcons.length frames, one per key built by concatenation: i = 3
            // asks for "StatusBar.busyIcons[3]", and the last key is "StatusBar.busyIcons[14]".
            busyIcons[i] = resourceMap.getIcon("StatusBar.busyIcons[" + i + "]");
        }
        // This timer keeps the default repeat behaviour, unlike messageTimer, so it ticks until
        // the "done" branch stops it.
        busyIconTimer = new Timer(busyAnimationRate, new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Advances one frame per tick and wraps with the modulo. For example, index 14
                // becomes (14 + 1) % 15 = 0, so the animation loops through all 15 icons.
                busyIconIndex = (busyIconIndex + 1) % busyIcons.length;
                statusAnimationLabel.setIcon(busyIcons[busyIconIndex]);
            }
        });
        // The idle icon is shown and the progress bar hidden from the start. The "done" branch
        // below restores exactly this state after each task.
        idleIcon = resourceMap.getIcon("StatusBar.idleIcon");
        statusAnimationLabel.setIcon(idleIcon);
        progressBar.setVisible(false);

        // connecting action tasks to status bar via TaskMonitor
        TaskMonitor taskMonitor = new TaskMonitor(getApplication().getContext());
        // Only the four property names tested below are handled. Any other event TaskMonitor
        // publishes falls through every branch and changes nothing.
        taskMonitor.addPropertyChangeListener(new java.beans.PropertyChangeListener() {

            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                String propertyName = evt.getPropertyName();
                if ("started".equals(propertyName)) {
                    // The isRunning check keeps a second "started" event from jumping the
                    // animation back to frame 0 while it is already playing.
                    if (!busyIconTimer.isRunning()) {
                        statusAnimationLabel.setIcon(busyIcons[0]);
                        busyIconIndex = 0;
                        busyIconTimer.start();
                    }
                    progressBar.setVisible(true);
                    // The bar stays indeterminate until the first "progress" event switches it to
                    // a real value.
                    progressBar.setIndeterminate(true);
                } else if ("done".equals(propertyName)) {
                    busyIconTimer.stop();
                    statusAnimationLabel.setIcon(idleIcon);
                    progressBar.setVisible(false);
                    // Resetting to 0 here means the next task's first determinate update starts
                    // from an empty bar, not from the last task's final value.
                    progressBar.setValue(0);
                } else if ("message".equals(propertyName)) {
                    String text = (String)(evt.getNewValue());
                    // A null message blanks the label instead of printing "null". Restarting the
                    // timer gives each new message the full timeout.
                    statusMessageLabel.setText((text == null) ? "" : text);
                    messageTimer.restart();
                } else if ("progress".equals(propertyName)) {
                    // The value is cast and unboxed to int and then passed to setValue against the
                    // bar's default 0 to 100 range. Making the bar visible again covers progress
                    // that arrives without a preceding "started".
                    int value = (Integer)(evt.getNewValue());
                    progressBar.setVisible(true);
                    progressBar.setIndeterminate(false);
                    progressBar.setValue(value);
                }
            }
        });
    }

    @Action
    public void showAboutBox() {
        // The dialog is created once and reused on every later call. Centering on the main frame
        // therefore happens only on the first call, and later calls show it wherever it was left.
        if (aboutBox == null) {
            JFrame mainFrame = CaltaLin_SNMPApp.getApplication().getMainFrame();
            aboutBox = new CaltaLin_SNMPAboutBox(mainFrame);
            aboutBox.setLocationRelativeTo(mainFrame);
        }
        // Shows the dialog through the application object rather than calling setVisible directly.
        CaltaLin_SNMPApp.getApplication().show(aboutBox);
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Every component is created before any is configured. Where each one lands in its
        // GridLayout is decided by the order of the add calls below, not by this order.
        mainPanel = new javax.swing.JPanel();
        jButton1 = new javax.swing.JButton();
        tiPanel = new javax.swing.JPanel();
        jLabel4 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        aiName4 = new javax.swing.JLabel();
        aiValue4 = new javax.swing.JLabel();
        aiName5 = new javax.swing.JLabel();
        aiValue5 = new javax.swing.JLabel();
        aiName6 = new javax.swing.JLabel();
        aiValue6 = new javax.swing.JLabel();
        aiName7 = new javax.swing.JLabel();
        aiValue7 = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        ipTextBox = new javax.swing.JTextField();
        jLabel2 = new javax.swing.JLabel();
        portTextBox = new javax.swing.JTextField();
        jLabel3 = new javax.swing.JLabel();
        passwordTextBox = new javax.swing.JTextField();
        relaysPanel = new javax.swing.JPanel();
        jLabel22 = new javax.swing.JLabel();
        jLabel23 = new javax.swing.JLabel();
        relayName0 = new javax.swing.JLabel();
        relayValue0 = new javax.swing.JCheckBox();
        relayName1 = new javax.swing.JLabel();
        relayValue1 = new javax.swing.JCheckBox();
        relayName2 = new javax.swing.JLabel();
        relayValue2 = new javax.swing.JCheckBox();
        relayName3 = new javax.swing.JLabel();
        relayValue3 = new javax.swing.JCheckBox();
        relayName4 = new javax.swing.JLabel();
        relayValue4 = new javax.swing.JCheckBox();
        relayName5 = new javax.swing.JLabel();
        relayValue5 = new javax.swing.JCheckBox();
        relayName6 = new javax.swing.JLabel();
        relayValue6 = new javax.swing.JCheckBox();
        relayName7 = new javax.swing.JLabel();
        relayValue7 = new javax.swing.JCheckBox();
        diPanel = new javax.swing.JPanel();
        jLabel40 = new javax.swing.JLabel();
        jLabel41 = new javax.swing.JLabel();
        diName0 = new javax.swing.JLabel();
        diValue0 = new javax.swing.JLabel();
        diName1 = new javax.swing.JLabel();
        diValue1 = new javax.swing.JLabel();
        diName2 = new javax.swing.JLabel();
        diValue2 = new javax.swing.JLabel();
        diName3 = new javax.swing.JLabel();
        diValue3 = new javax.swing.JLabel();
        diName4 = new javax.swing.JLabel();
        diValue4 = new javax.swing.JLabel();
        diName5 = new javax.swing.JLabel();
        diValue5 = new javax.swing.JLabel();
        diName6 = new javax.swing.JLabel();
        diValue6 = new javax.swing.JLabel();
        diName7 = new javax.swing.JLabel();
        diValue7 = new javax.swing.JLabel();
        aiPanel = new javax.swing.JPanel();
        jLabel58 = new javax.swing.JLabel();
        jLabel59 = new javax.swing.JLabel();
        aiName0 = new javax.swing.JLabel();
        aiValue0 = new javax.swing.JLabel();
        aiName1 = new javax.swing.JLabel();
        aiValue1 = new javax.swing.JLabel();
        aiName2 = new javax.swing.JLabel();
        aiValue2 = new javax.swing.JLabel();
        aiName3 = new javax.swing.JLabel();
        aiValue3 = new javax.swing.JLabel();
        aoPanel = new javax.swing.JPanel();
        jLabel14 = new javax.swing.JLabel();
        jLabel15 = new javax.swing.JLabel();
        aoName0 = new javax.swing.JLabel();
        aoValue0 = new javax.swing.JLabel();
        aoName1 = new javax.swing.JLabel();
        aoValue1 = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();
        menuBar = new javax.swing.JMenuBar();
        javax.swing.JMenu fileMenu = new javax.swing.JMenu();
        javax.swing.JMenuItem exitMenuItem = new javax.swing.JMenuItem();
        javax.swing.JMenu helpMenu = new javax.swing.JMenu();
        javax.swing.JMenuItem aboutMenuItem = new javax.swing.JMenuItem();
        statusPanel = new javax.swing.JPanel();
        javax.swing.JSeparator statusPanelSeparator = new javax.swing.JSeparator();
        statusMessageLabel = new javax.swing.JLabel();
        statusAnimationLabel = new javax.swing.JLabel();
        progressBar = new javax.swing.JProgressBar();

        mainPanel.setName("mainPanel"); // NOI18N
        // AbsoluteLayout places each child by AbsoluteConstraints(x, y, width, height) in pixels.
        // The panels form two columns: the left one at x = 10 with width 240, the right one at x =
        // 250 with width 250.
        mainPanel.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Every key below, such as "refreshButton.text", is looked up in the resource map of this
        // view class.
        org.jdesktop.application.ResourceMap resourceMap = org.jdesktop.application.Application.getInstance(caltalin.CaltaLin_SNMPApp.class).getContext().getResourceMap(CaltaLin_SNMPView.class);
        jButton1.setText(resourceMap.getString("refreshButton.text")); // NOI18N
        jButton1.setName("refreshButton"); // NOI18N
        // Clicks are forwarded to jButton1ActionPerformed, which carries out the whole refresh
        // inside this listener call.
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        // Sits directly under tiPanel, which ends at y = 380 + 160 = 540.
        mainPanel.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(250, 540, 250, 40));

        tiPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(resourceMap.getString("tiPanel.border.title"))); // NOI18N
        tiPanel.setName("tiPanel"); // NOI18N
        // Five rows of two give one header row and four name/value rows. GridLayout fills row by
        // row in add order, so each name label has to be added just before its value label.
        tiPanel.setLayout(new java.awt.GridLayout(5, 2));

        jLabel4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel4.setText(resourceMap.getString("jLabel4.text")); // NOI18N
        jLabel4.setName("jLabel4"); // NOI18N
        tiPanel.add(jLabel4);

        jLabel5.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel5.setText(resourceMap.getString("jLabel5.text")); // NOI18N
        jLabel5.setName("jLabel5"); // NOI18N
        tiPanel.add(jLabel5);

        // Analog channels 4 to 7 live in this panel rather than in aiPanel. The refresh handler
        // searches tiPanel's children for aiName4 to aiName7 and aiValue4 to aiValue7, so moving
        // these labels to another panel would leave them unrefreshed.
        aiName4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        aiName4.setText(resourceMap.getString("aiName4.text")); // NOI18N
        aiName4.setName("aiName4"); // NOI18N
        tiPanel.add(aiName4);

        aiValue4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        aiValue4.setText(resourceMap.getString("aiValue4.text")); // NOI18N
        aiValue4.setName("aiValue4"); // NOI18N
        tiPanel.add(aiValue4);

        aiName5.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        aiName5.setText(resourceMap.getString("aiName5.text")); // NOI18N
        aiName5.setName("aiName5"); // NOI18N
        tiPanel.add(aiName5);

        aiValue5.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        aiValue5.setText(resourceMap.getString("aiValue5.text")); // NOI18N
        aiValue5.setName("aiValue5"); // NOI18N
        tiPanel.add(aiValue5);

        aiName6.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        aiName6.setText(resourceMap.getString("aiName6.text")); // NOI18N
        aiName6.setName("aiName6"); // NOI18N
        tiPanel.add(aiName6);

        aiValue6.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        aiValue6.setText(resourceMap.getString("aiValue6.text")); // NOI18N
        aiValue6.setName("aiValue6"); // NOI18N
        tiPanel.add(aiValue6);

        aiName7.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        aiName7.setText(resourceMap.getString("aiName7.text")); // NOI18N
        aiName7.setName("aiName7"); // NOI18N
        tiPanel.add(aiName7);

        aiValue7.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        aiValue7.setText(resourceMap.getString("aiValue7.text")); // NOI18N
        aiValue7.setName("aiValue7"); // NOI18N
        tiPanel.add(aiValue7);

        // Bottom row, right column, beside aiPanel at the same y.
        mainPanel.add(tiPanel, new org.netbeans.lib.awtextra.AbsoluteConstraints(250, 380, 250, 160));

        tiPanel.getAccessibleContext().setAccessibleName(resourceMap.getString("tiPanel.AccessibleContext.accessibleName")); // NOI18N
        tiPanel.getAccessibleContext().setAccessibleDescription(resourceMap.getString("tiPanel.AccessibleContext.accessibleDescription")); // NOI18N

        jPanel1.setBorder(javax.swing.BorderFactory.createTitledBorder(resourceMap.getString("jPanel1.border.title"))); // NOI18N
        jPanel1.setName("jPanel1"); // NOI18N
        // Three rows, each holding a caption label followed by its text field.
        jPanel1.setLayout(new java.awt.GridLayout(3, 2));

        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel1.setText(resourceMap.getString("jLabel1.text")); // NOI18N
        jLabel1.setName("jLabel1"); // NOI18N
        jPanel1.add(jLabel1);

        // The three fields get their initial text from resources under their own names.
        ipTextBox.setText(resourceMap.getString("ipTextBox.text")); // NOI18N
        ipTextBox.setName("ipTextBox"); // NOI18N
        jPanel1.add(ipTextBox);

        jLabel2.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel2.setText(resourceMap.getString("jLabel2.text")); // NOI18N
        jLabel2.setName("jLabel2"); // NOI18N
        jPanel1.add(jLabel2);

        portTextBox.setText(resourceMap.getString("portTextBox.text")); // NOI18N
        portTextBox.setToolTipText(resourceMap.getString("portTextBox.toolTipText")); // NOI18N
        portTextBox.setName("portTextBox"); // NOI18N
        jPanel1.add(portTextBox);

        jLabel3.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel3.setText(resourceMap.getString("jLabel3.text")); // NOI18N
        jLabel3.setName("jLabel3"); // NOI18N
        jPanel1.add(jLabel3);

        passwordTextBox.setText(resourceMap.getString("passwordTextBox.text")); // NOI18N
        passwordTextBox.setName("passwordTextBox"); // NOI18N
        jPanel1.add(passwordTextBox);

        // Top-left cell; relaysPanel starts at y = 110, right below its 110-pixel height.
        mainPanel.add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 0, 240, 110));

        relaysPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(resourceMap.getString("relaysPanel.border.title"))); // NOI18N
        relaysPanel.setName("relaysPanel"); // NOI18N
        // Nine rows: one header row plus one row for each of the eight relays.
        relaysPanel.setLayout(new java.awt.GridLayout(9, 2));

        jLabel22.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel22.setText(resourceMap.getString("jLabel22.text")); // NOI18N
        jLabel22.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel22.setName("jLabel22"); // NOI18N
        relaysPanel.add(jLabel22);

        jLabel23.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel23.setText(resourceMap.getString("jLabel23.text")); // NOI18N
        jLabel23.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel23.setName("jLabel23"); // NOI18N
        relaysPanel.add(jLabel23);

        relayName0.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        relayName0.setText(resourceMap.getString("relayName0.text")); // NOI18N
        relayName0.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        relayName0.setName("relayName0"); // NOI18N
        relaysPanel.add(relayName0);

        // The setName value "relayValue0" is the string the refresh handler matches when it sets
        // the box from the agent's reply.
        relayValue0.setText(resourceMap.getString("relayValue0.text")); // NOI18N
        relayValue0.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        relayValue0.setName("relayValue0"); // NOI18N
        // relayValue0 is the only box with a ChangeListener, and the handler it calls has an empty
        // body.
        relayValue0.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                relayValue0StateChanged(evt);
            }
        });
        // Only ActionListeners send SETs. They fire on user clicks, while JCheckBox.setSelected
        // fires no ActionEvent. Programmatic updates in the refresh handler and in the revert step
        // therefore never call setRelay again.
        relayValue0.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                relayValue0ActionPerformed(evt);
            }
        });
        relaysPanel.add(relayValue0);

        relayName1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        relayName1.setText(resourceMap.getString("relayName1.text")); // NOI18N
        relayName1.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        relayName1.setName("relayName1"); // NOI18N
        relaysPanel.add(relayName1);

        relayValue1.setText(resourceMap.getString("relayValue1.text")); // NOI18N
        relayValue1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        relayValue1.setName("relayValue1"); // NOI18N
        // Each of relayValue1 to relayValue7 has only this ActionListener, wired to its own
        // handler with the matching relay number.
        relayValue1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                relayValue1ActionPerformed(evt);
            }
        });
        relaysPanel.add(relayValue1);

        relayName2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        relayName2.setText(resourceMap.getString("relayName2.text")); // NOI18N
        relayName2.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        relayName2.setName("relayName2"); // NOI18N
        relaysPanel.add(relayName2);

        relayValue2.setText(resourceMap.getString("relayValue2.text")); // NOI18N
        relayValue2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        relayValue2.setName("relayValue2"); // NOI18N
        relayValue2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                relayValue2ActionPerformed(evt);
            }
        });
        relaysPanel.add(relayValue2);

        relayName3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        relayName3.setText(resourceMap.getString("relayName3.text")); // NOI18N
        relayName3.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        relayName3.setName("relayName3"); // NOI18N
        relaysPanel.add(relayName3);

        relayValue3.setText(resourceMap.getString("relayValue3.text")); // NOI18N
        relayValue3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        relayValue3.setName("relayValue3"); // NOI18N
        relayValue3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                relayValue3ActionPerformed(evt);
            }
        });
        relaysPanel.add(relayValue3);

        relayName4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        relayName4.setText(resourceMap.getString("relayName4.text")); // NOI18N
        relayName4.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        relayName4.setName("relayName4"); // NOI18N
        relaysPanel.add(relayName4);

        relayValue4.setText(resourceMap.getString("relayValue4.text")); // NOI18N
        relayValue4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        relayValue4.setName("relayValue4"); // NOI18N
        relayValue4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                relayValue4ActionPerformed(evt);
            }
        });
        relaysPanel.add(relayValue4);

        relayName5.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        relayName5.setText(resourceMap.getString("relayName5.text")); // NOI18N
        relayName5.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        relayName5.setName("relayName5"); // NOI18N
        relaysPanel.add(relayName5);

        relayValue5.setText(resourceMap.getString("relayValue5.text")); // NOI18N
        relayValue5.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        relayValue5.setName("relayValue5"); // NOI18N
        relayValue5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                relayValue5ActionPerformed(evt);
            }
        });
        relaysPanel.add(relayValue5);

        relayName6.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        relayName6.setText(resourceMap.getString("relayName6.text")); // NOI18N
        relayName6.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        relayName6.setName("relayName6"); // NOI18N
        relaysPanel.add(relayName6);

        relayValue6.setText(resourceMap.getString("relayValue6.text")); // NOI18N
        relayValue6.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        relayValue6.setName("relayValue6"); // NOI18N
        relayValue6.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                relayValue6ActionPerformed(evt);
            }
        });
        relaysPanel.add(relayValue6);

        relayName7.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        relayName7.setText(resourceMap.getString("relayName7.text")); // NOI18N
        relayName7.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        relayName7.setName("relayName7"); // NOI18N
        relaysPanel.add(relayName7);

        relayValue7.setText(resourceMap.getString("relayValue7.text")); // NOI18N
        relayValue7.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        relayValue7.setName("relayValue7"); // NOI18N
        relayValue7.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                relayValue7ActionPerformed(evt);
            }
        });
        relaysPanel.add(relayValue7);

        // Left column, directly below the panel of text fields.
        mainPanel.add(relaysPanel, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 110, 240, 267));

        diPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(resourceMap.getString("diPanel.border.title"))); // NOI18N
        diPanel.setName("diPanel"); // NOI18N
        // Nine rows, like relaysPanel: a header row and eight input rows.
        diPanel.setLayout(new java.awt.GridLayout(9, 2));

        jLabel40.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel40.setText(resourceMap.getString("jLabel40.text")); // NOI18N
        jLabel40.setName("jLabel40"); // NOI18N
        diPanel.add(jLabel40);

        jLabel41.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel41.setText(resourceMap.getString("jLabel41.text")); // NOI18N
        jLabel41.setName("jLabel41"); // NOI18N
        diPanel.add(jLabel41);

        // diName0 to diName7 and their value labels start with the empty text of a new JLabel and
        // show something only after the first refresh.
        diName0.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        diName0.setName("diName0"); // NOI18N
        diPanel.add(diName0);

        diValue0.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        diValue0.setName("diValue0"); // NOI18N
        diPanel.add(diValue0);

        diName1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        diName1.setName("diName1"); // NOI18N
        diPanel.add(diName1);

        diValue1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        diValue1.setName("diValue1"); // NOI18N
        diPanel.add(diValue1);

        diName2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        diName2.setName("diName2"); // NOI18N
        diPanel.add(diName2);

        diValue2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        diValue2.setName("diValue2"); // NOI18N
        diPanel.add(diValue2);

        diName3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        diName3.setName("diName3"); // NOI18N
        diPanel.add(diName3);

        diValue3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        diValue3.setName("diValue3"); // NOI18N
        diPanel.add(diValue3);

        diValue3.getAccessibleContext().setAccessibleName(resourceMap.getString("diValue3.AccessibleContext.accessibleName")); // NOI18N

        diName4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        diName4.setName("diName4"); // NOI18N
        diPanel.add(diName4);

        diValue4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        diValue4.setName("diValue4"); // NOI18N
        diPanel.add(diValue4);

        diName5.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        diName5.setName("diName5"); // NOI18N
        diPanel.add(diName5);

        diValue5.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        diValue5.setName("diValue5"); // NOI18N
        diPanel.add(diValue5);

        diName6.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        diName6.setName("diName6"); // NOI18N
        diPanel.add(diName6);

        diValue6.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        diValue6.setName("diValue6"); // NOI18N
        diPanel.add(diValue6);

        diName7.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        diName7.setName("diName7"); // NOI18N
        diPanel.add(diName7);

        diValue7.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        diValue7.setName("diValue7"); // NOI18N
        diPanel.add(diValue7);

        // Right column, level with relaysPanel and the same height of 267.
        mainPanel.add(diPanel, new org.netbeans.lib.awtextra.AbsoluteConstraints(250, 110, 250, 267));

        aiPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(resourceMap.getString("aiPanel.border.title"))); // NOI18N
        aiPanel.setName("aiPanel"); // NOI18N
        // Header row plus analog channels 0 to 3. Channels 4 to 7 are in tiPanel.
        aiPanel.setLayout(new java.awt.GridLayout(5, 2));

        jLabel58.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel58.setText(resourceMap.getString("jLabel58.text")); // NOI18N
        jLabel58.setName("jLabel58"); // NOI18N
        aiPanel.add(jLabel58);

        jLabel59.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel59.setText(resourceMap.getString("jLabel59.text")); // NOI18N
        jLabel59.setName("jLabel59"); // NOI18N
        aiPanel.add(jLabel59);

        // Unlike aiName4 to aiName7, these labels get no resource text, so they stay blank until a
        // refresh fills them.
        aiName0.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        aiName0.setName("aiName0"); // NOI18N
        aiPanel.add(aiName0);

        aiValue0.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        aiValue0.setName("aiValue0"); // NOI18N
        aiPanel.add(aiValue0);

        aiName1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        aiName1.setName("aiName1"); // NOI18N
        aiPanel.add(aiName1);

        aiValue1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        aiValue1.setName("aiValue1"); // NOI18N
        aiPanel.add(aiValue1);

        aiName2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        aiName2.setName("aiName2"); // NOI18N
        aiPanel.add(aiName2);

        aiValue2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        aiValue2.setName("aiValue2"); // NOI18N
        aiPanel.add(aiValue2);

        aiName3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        aiName3.setName("aiName3"); // NOI18N
        aiPanel.add(aiName3);

        aiValue3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        aiValue3.setName("aiValue3"); // NOI18N
        aiPanel.add(aiValue3);

        mainPanel.add(aiPanel, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 380, 240, 160));

        aoPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(resourceMap.getString("aoPanel.border.title"))); // NOI18N
        aoPanel.setName("aoPanel"); // NOI18N
        // Header row plus the two output rows.
        aoPanel.setLayout(new java.awt.GridLayout(3, 2));

        jLabel14.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel14.setText(resourceMap.getString("jLabel14.text")); // NOI18N
        jLabel14.setName("jLabel14"); // NOI18N
        aoPanel.add(jLabel14);

        jLabel15.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel15.setText(resourceMap.getString("jLabel15.text")); // NOI18N
        jLabel15.setName("jLabel15"); // NOI18N
        aoPanel.add(jLabel15);

        aoName0.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        aoName0.setName("aoName0"); // NOI18N
        aoPanel.add(aoName0);

        aoValue0.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        aoValue0.setName("aoValue0"); // NOI18N
        aoPanel.add(aoValue0);

        aoName1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        aoName1.setName("aoName1"); // NOI18N
        aoPanel.add(aoName1);

        aoValue1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        aoValue1.setName("aoValue1"); // NOI18N
        aoPanel.add(aoValue1);

        mainPanel.add(aoPanel, new org.netbeans.lib.awtextra.AbsoluteConstraints(250, 0, 250, 110));

        jLabel17.setIcon(resourceMap.getIcon("jLabel17.icon")); // NOI18N
        jLabel17.setText(resourceMap.getString("jLabel17.text")); // NOI18N
        jLabel17.setName("jLabel17"); // NOI18N
        // A height of -1 in AbsoluteConstraints lets the label take its preferred height.
        mainPanel.add(jLabel17, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 540, 170, -1));

        menuBar.setName("menuBar"); // NOI18N

        fileMenu.setText(resourceMap.getString("fileMenu.text")); // NOI18N
        fileMenu.setName("fileMenu"); // NOI18N

        // Builds the ActionMap from this class's @Action methods bound to this instance and
        // chained to the application's map. "showAboutBox" resolves to the method above, and
        // "quit" is inherited from the application.
        javax.swing.ActionMap actionMap = org.jdesktop.application.Application.getInstance(caltalin.CaltaLin_SNMPApp.class).getContext().getActionMap(CaltaLin_SNMPView.class, this);
        exitMenuItem.setAction(actionMap.get("quit")); // NOI18N
        exitMenuItem.setName("exitMenuItem"); // NOI18N
        fileMenu.add(exitMenuItem);

        menuBar.add(fileMenu);

        helpMenu.setText(resourceMap.getString("helpMenu.text")); // NOI18N
        helpMenu.setName("helpMenu"); // NOI18N

        aboutMenuItem.setAction(actionMap.get("showAboutBox")); // NOI18N
        aboutMenuItem.setName("aboutMenuItem"); // NOI18N
        helpMenu.add(aboutMenuItem);

        menuBar.add(helpMenu);

        statusPanel.setName("statusPanel"); // NOI18N

        statusPanelSeparator.setName("statusPanelSeparator"); // NOI18N

        statusMessageLabel.setName("statusMessageLabel"); // NOI18N

        statusAnimationLabel.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        statusAnimationLabel.setName("statusAnimationLabel"); // NOI18N

        progressBar.setName("progressBar"); // NOI18N

        javax.swing.GroupLayout statusPanelLayout = new javax.swing.GroupLayout(statusPanel);
        statusPanel.setLayout(statusPanelLayout);
        // Horizontally the message label takes all spare width, the progress bar is fixed at 49
        // pixels, and the animation label keeps its preferred width at the right edge.
        statusPanelLayout.setHorizontalGroup(
            statusPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(statusPanelSeparator, javax.swing.GroupLayout.DEFAULT_SIZE, 506, Short.MAX_VALUE)
            .addGroup(statusPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(statusMessageLabel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(progressBar, javax.swing.GroupLayout.PREFERRED_SIZE, 49, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(statusAnimationLabel)
                .addContainerGap())
        );
        // Vertically a 2-pixel separator sits on top, a stretchable gap follows, and the labels
        // and bar are aligned along the bottom with a 3-pixel margin.
        statusPanelLayout.setVerticalGroup(
            statusPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(statusPanelLayout.createSequentialGroup()
                .addComponent(statusPanelSeparator, javax.swing.GroupLayout.PREFERRED_SIZE, 2, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(statusPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(statusMessageLabel, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.PREFERRED_SIZE, 14, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGroup(statusPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                        .addComponent(statusAnimationLabel)
                        .addComponent(progressBar, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addGap(3, 3, 3))
        );

        statusMessageLabel.getAccessibleContext().setAccessibleParent(statusMessageLabel);

        // These three calls hand the components to FrameView, which places the main panel, the
        // menu bar and the status bar in the application's frame.
        setComponent(mainPanel);
        setMenuBar(menuBar);
        setStatusBar(statusPanel);
    }// </editor-fold>//GEN-END:initComponents
    /**
     * These fields are static but assigned by the instance method initComponents. They stay null
     * until a view has been constructed, and afterwards they point at the components of the most
     * recently constructed view.
     */
    // Variables declaration - do not modify//GEN-BEGIN:variables
    public static JLabel aiName0;
    public static JLabel aiName1;
    public static JLabel aiName2;
    public static JLabel aiName3;
    public static JLabel aiName4;
    public static JLabel aiName5;
    public static JLabel aiName6;
    public static JLabel aiName7;
    private javax.swing.JPanel aiPanel;
    public static JLabel aiValue0;
    public static JLabel aiValue1;
    public static JLabel aiValue2;
    public static JLabel aiValue3;
    public static JLabel aiValue4;
    public static JLabel aiValue5;
    public static JLabel aiValue6;
    public static JLabel aiValue7;
    public static JLabel aoName0;
    public static JLabel aoName1;
    private javax.swing.JPanel aoPanel;
    public static JLabel aoValue0;
    public static JLabel aoValue1;
    public static JLabel diName0;
    public static JLabel diName1;
    public static JLabel diName2;
    public static JLabel diName3;
    public static JLabel diName4;
    public static JLabel diName5;
    public static JLabel diName6;
    public static JLabel diName7;
    private javax.swing.JPanel diPanel;
    public static JLabel diValue0;
    public static JLabel diValue1;
    public static JLabel diValue2;
    public static JLabel diValue3;
    public static JLabel diValue4;
    public static JLabel diValue5;
    public static JLabel diValue6;
    public static JLabel diValue7;
    public static javax.swing.JTextField ipTextBox;
    private javax.swing.JButton jButton1;
    private javax.swing.JLabel jLabel1;
    public static JLabel jLabel14;
    public static JLabel jLabel15;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel2;
    public static JLabel jLabel22;
    public static JLabel jLabel23;
    private javax.swing.JLabel jLabel3;
    public static JLabel jLabel4;
    public static JLabel jLabel40;
    public static JLabel jLabel41;
    public static JLabel jLabel5;
    public static JLabel jLabel58;
    public static JLabel jLabel59;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel mainPanel;
    private javax.swing.JMenuBar menuBar;
    public static javax.swing.JTextField passwordTextBox;
    public static javax.swing.JTextField portTextBox;
    private javax.swing.JProgressBar progressBar;
    public static javax.swing.JLabel relayName0;
    public static javax.swing.JLabel relayName1;
    public static javax.swing.JLabel relayName2;
    public static javax.swing.JLabel relayName3;
    public static javax.swing.JLabel relayName4;
    public static javax.swing.JLabel relayName5;
    public static javax.swing.JLabel relayName6;
    public static javax.swing.JLabel relayName7;
    /**
     * The relay boxes are private instance fields, unlike the static name labels. The refresh
     * handler reaches them by component name, not through these fields.
     */
    private javax.swing.JCheckBox relayValue0;
    private javax.swing.JCheckBox relayValue1;
    private javax.swing.JCheckBox relayValue2;
    private javax.swing.JCheckBox relayValue3;
    private javax.swing.JCheckBox relayValue4;
    private javax.swing.JCheckBox relayValue5;
    private javax.swing.JCheckBox relayValue6;
    private javax.swing.JCheckBox relayValue7;
    private javax.swing.JPanel relaysPanel;
    private javax.swing.JLabel statusAnimationLabel;
    /**
     * setRelay writes its "Success" and "Error" results here.
     */
    public static javax.swing.JLabel statusMessageLabel;
    public static javax.swing.JPanel statusPanel;
    private javax.swing.JPanel tiPanel;
    // End of variables declaration//GEN-END:variables

    public boolean setRelay(int nmr, boolean state) {
        // Busy guard shared with the refresh handler. When updateStates is already set, nothing is
        // sent, "Error" is shown and false is returned. Otherwise the flag is held for the
        // duration of the request and cleared on both outcomes. On false the check box handlers
        // below turn their box back, so it keeps showing the relay's last state.
        if (!updateStates) {
            updateStates = true;
            // nmr is 1-based, and the OID index is nmr - 1. For example, the relayValue3 handler
            // calls setRelay(4, true), which writes "1" as a BER INTEGER to the OID ending in
            // .13.3; that is the same OID the refresh handler reads for relayValue3. Only a return
            // value of exactly 1 counts as success.
            if (snmp.SNMP_SET(".1.3.6.1.4.1.42505.8.2.3.1.13." + (nmr - 1), BER.INTEGER, (state ? "1" : "0")) == 1) {
                statusMessageLabel.setText("Success");
                updateStates = false;
                return true;
            }
        } else {
            statusMessageLabel.setText("Error");
            return false;
        }
        // Every SNMP_SET result other than 1 lands here.
        statusMessageLabel.setText("Error");
        updateStates = false;
        return false;
    }
    private final Timer messageTimer;
    private final Timer busyIconTimer;
    private final Icon idleIcon;
    /**
     * Fixed at 15 slots. The constructor fills each slot from resources and the animation index
     * wraps at this length, so changing the size changes both.
     */
    private final Icon[] busyIcons = new Icon[15];
    /**
     * The frame currently shown by the busy animation. The "started" branch resets it to 0, and
     * each tick of busyIconTimer advances it.
     */
    private int busyIconIndex = 0;
    /**
     * Null until the first showAboutBox call, which creates the dialog and keeps it for reuse.
     */
    private JDialog aboutBox;
    /**
     * One instance per view, created with the view. Every GET in the refresh handler and every SET
     * in setRelay goes through it.
     */
    MYSNMP snmp = new MYSNMP();
    /**
     * True while a refresh or a relay SET is in progress; setRelay refuses to send while it is
     * set. It is package-private and plain, not volatile; every caller in this class runs on the
     * event thread.
     */
    boolean updateStates = false;

    /**
     * Reads every channel back from the SNMP agent and writes each result into the label or check
     * box whose setName value matches. It runs inside the button's action listener on the Swing
     * event thread; while each of the 52 requests waits (8 inputs × 2, 8 relays × 2, 4 + 4 analog
     * inputs × 2 and 2 outputs × 2), MYSNMP lets that thread go on painting and taking input.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        // Holds the flag for the whole pass. A relay click handled before the flag is cleared at
        // the end gets setRelay's "Error" result, and its box is flipped back.
        updateStates = true;
        String respond;
        String name;
        // The children are fetched once per panel. Each reply is matched by a linear scan
        // comparing getName() with the built name; diPanel has 2 headers plus 16 labels, so each
        // lookup checks at most 18 components.
        java.awt.Component[] items = diPanel.getComponents();
        for (int i = 0; i < 8; i++) {
            
            // Name column (.2) for input i. The loop index 0 to 7 is both the OID index and the
            // digit in diName0 to diName7.
            respond = snmp.SNMP_GET(".1.3.6.1.4.1.42505.8.2.1.1.2." + i);
            
            name = "diName" + i ;
            for (java.awt.Component item : items) {
            
                if (item instanceof JLabel) {
                
                    JLabel label = (JLabel) item;                
                    // break stops at the first match. If no component carries the name, the reply
                    // is dropped without any message.
                    if (name.equals(label.getName())) {
                
                        label.setText(respond);
                        break;
                    }
                }
            }
            // Value column (.7) of the same input table, written into diValue<i>.
            respond = snmp.SNMP_GET(".1.3.6.1.4.1.42505.8.2.1.1.7." + i);
            name = "diValue" + i ;
            for (java.awt.Component item : items)
                if (item instanceof JLabel) {
                    JLabel label = (JLabel) item;
                    if (name.equals(label.getName())) {                
                        label.setText(respond);
                        break;
                    }
                }
        }

        items = relaysPanel.getComponents();
        for (int i = 0; i < 8; i++) {        
            // Name column (.2) of the relay table, written into relayName<i>.
            respond = snmp.SNMP_GET(".1.3.6.1.4.1.42505.8.2.3.1.2." + i);        
            name = "relayName" + i ;
            for (java.awt.Component item : items) {            
                if (item instanceof JLabel) {                
                    JLabel label = (JLabel) item;                
                    if (name.equals(label.getName())) {                
                        label.setText(respond);
                        break;
                    }
                }
            }        
            // This is the OID setRelay writes, so after a refresh each box shows the state stored
            // by the agent.
            respond = snmp.SNMP_GET(".1.3.6.1.4.1.42505.8.2.3.1.13." + i);
           
            name = "relayValue" + i ;
            for (java.awt.Component item : items) {
            
                // The instanceof test skips the relay name labels that share this panel.
                if (item instanceof JCheckBox) {
                
                    JCheckBox box = (JCheckBox) item;
                
                    if (name.equals(box.getName())) {
                
                        // Only the exact string "1" ticks the box. "0" and any other reply leave
                        // it unticked.
                        if (respond.equals("1")) {
                            box.setSelected(true);
                        } else {
                            box.setSelected(false);
                        }
                        break;
                    }
                }
            }
        }

        // Analog inputs 0 to 3. Their names come from column .2 and their values from column .10
        // of the analog table.
        items = aiPanel.getComponents();
        
        for (int i = 0; i < 4; i++) {
            
            respond = snmp.SNMP_GET(".1.3.6.1.4.1.42505.8.2.2.1.2." + i);
            name = "aiName" + i ;
            for (java.awt.Component item : items) {
            
                if (item instanceof JLabel) {
                
                    JLabel label = (JLabel) item;
                
                    if (name.equals(label.getName())) {
                
                        label.setText(respond);
                        break;
                    }
                }
            }        
            respond = snmp.SNMP_GET(".1.3.6.1.4.1.42505.8.2.2.1.10." + i);
           
            name = "aiValue" + i ;
            for (java.awt.Component item : items) {            
                if (item instanceof JLabel) {                
                    JLabel label = (JLabel) item;               
                    if (name.equals(label.getName())) {                
                        label.setText(respond);
                        break;
                    }
                }
            }
        }

        // The same analog OID table continues into tiPanel, so the indices carry on. For example,
        // i = 5 reads the OID ending in .2.5 into aiName5 and the one ending in .10.5 into
        // aiValue5.
        items = tiPanel.getComponents();
        for (int i = 4; i < 8; i++) {
            
            respond = snmp.SNMP_GET(".1.3.6.1.4.1.42505.8.2.2.1.2." + i);
            name = "aiName" + i ;
            for (java.awt.Component item : items) {            
                if (item instanceof JLabel) {                
                    JLabel label = (JLabel) item; 
                    if (name.equals(label.getName())) {
                        label.setText(respond);
                        break;
                    }
            }
        }

        respond = snmp.SNMP_GET(".1.3.6.1.4.1.42505.8.2.2.1.10." + i);

        name = "aiValue" + i;
        for (java.awt.Component item : items) {
            if (item instanceof JLabel) {
                JLabel label = (JLabel) item;
                if (name.equals(label.getName())) {
                    label.setText(respond);
                    break;
                }
            }
        }
    }

    // Two outputs. Names come from column .2 and values from column .3 of the output table.
    items = aoPanel.getComponents();
    for (int i = 0; i < 2; i++) {

        respond = snmp.SNMP_GET(".1.3.6.1.4.1.42505.8.2.4.1.2." + i);
        name = "aoName" + i;
        for (java.awt.Component item : items) {
            if (item instanceof JLabel) {
                JLabel label = (JLabel) item;
                if (name.equals(label.getName())) {
                    label.setText(respond);
                    break;
                }
            }
        }
        respond = snmp.SNMP_GET(".1.3.6.1.4.1.42505.8.2.4.1.3." + i);

        name = "aoValue" + i;
        for (java.awt.Component item : items) {
            if (item instanceof JLabel) {
                JLabel label = (JLabel) item;
                if (name.equals(label.getName())) {
                    label.setText(respond);
                    break;
                }
            }
        }
    }

    


    // Clears the flag only after every panel has been read, so setRelay can send again.
    updateStates = false;
}//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Empty handler behind relayValue0's ChangeListener; state changes of that box do nothing
     * here.
     */
    private void relayValue0StateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_relayValue0StateChanged
    }//GEN-LAST:event_relayValue0StateChanged

    /**
     * Passes the 1-based relay number, which is the box index plus one. isSelected already holds
     * the new state when the action fires, so the SET asks for what the user clicked. On false the
     * box is flipped back to its previous state.
     */
    private void relayValue0ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_relayValue0ActionPerformed
        if (!setRelay(1, relayValue0.isSelected())) relayValue0.setSelected(!relayValue0.isSelected());
    }//GEN-LAST:event_relayValue0ActionPerformed

    private void relayValue1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_relayValue1ActionPerformed
        // relayValue1 is relay 2, which is OID index 1.
        if (!setRelay(2, relayValue1.isSelected())) relayValue1.setSelected(!relayValue1.isSelected());
    }//GEN-LAST:event_relayValue1ActionPerformed

    private void relayValue2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_relayValue2ActionPerformed
        if (!setRelay(3, relayValue2.isSelected())) relayValue2.setSelected(!relayValue2.isSelected());
    }//GEN-LAST:event_relayValue2ActionPerformed

    private void relayValue3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_relayValue3ActionPerformed
        if (!setRelay(4, relayValue3.isSelected())) relayValue3.setSelected(!relayValue3.isSelected());
    }//GEN-LAST:event_relayValue3ActionPerformed

    private void relayValue4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_relayValue4ActionPerformed
        if (!setRelay(5, relayValue4.isSelected())) relayValue4.setSelected(!relayValue4.isSelected());
    }//GEN-LAST:event_relayValue4ActionPerformed

    private void relayValue5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_relayValue5ActionPerformed
        if (!setRelay(6, relayValue5.isSelected())) relayValue5.setSelected(!relayValue5.isSelected());
    }//GEN-LAST:event_relayValue5ActionPerformed

    private void relayValue6ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_relayValue6ActionPerformed
        if (!setRelay(7, relayValue6.isSelected())) relayValue6.setSelected(!relayValue6.isSelected());
    }//GEN-LAST:event_relayValue6ActionPerformed

    private void relayValue7ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_relayValue7ActionPerformed
        // The last box is relay 8, OID index 7. Across the eight handlers nmr runs from 1 to 8.
        if (!setRelay(8, relayValue7.isSelected())) relayValue7.setSelected(!relayValue7.isSelected());
    }//GEN-LAST:event_relayValue7ActionPerformed
}
